/*
 * Shows the message as a short toast with the service as context. Run it on a thread that has a
 * Looper, such as the main thread.
 */
package com.mivorio.dev287814.app303789;

import android.widget.Toast;

final class ToastRunnable implements Runnable {

    final RssService service;
    String message;

    public ToastRunnable(RssService service, String message) {
        this.service = service;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(service, message, Toast.LENGTH_SHORT).show();
    }
}
