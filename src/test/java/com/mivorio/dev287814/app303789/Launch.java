/*
 * A Robolectric test used as a launcher. It starts the chosen activity and prints its title, the
 * texts and web view URLs of its visible views, and the titles of its options menu items, then
 * saves a PNG screenshot under target. print walks visible views depth first and stops at web
 * views and texts. NATIVE graphics mode makes the draw produce real pixels.
 */
package com.mivorio.dev287814.app303789;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;

import java.io.FileOutputStream;
import java.lang.reflect.Method;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the activity named by -Dactivity under Robolectric and prints what it shows:
 * mvn -q test -Dtest=Launch -Dactivity=Custompage130348
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        // Without the property, the main activity is launched.
        String name = System.getProperty("activity", "com.nx.a.MainActivity");
        // A name without a dot is taken as a class in this package, so Custompage130348 becomes
        // com.mivorio.dev287814.app303789.Custompage130348; asSubclass fails at once on a class
        // that is not an Activity.
        Class<? extends Activity> type = Class.forName(name.contains(".") ? name : "com.mivorio.dev287814.app303789." + name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type).setup().get();
        System.out.println("activity: " + type.getName());
        System.out.println("title: " + activity.getTitle());
        View root = activity.getWindow().getDecorView();
        print(root);
        // onCreateOptionsMenu is called reflectively because its parameter is either the platform
        // Menu or the ActionBarSherlock one, depending on the activity.
        for (Method method : type.getMethods()) {
            if (method.getName().equals("onCreateOptionsMenu")) {
                Class<?> menuType = method.getParameterTypes()[0];
                // A RoboMenu fits a platform Menu parameter, and otherwise an ActionBarSherlock
                // MenuBuilder is used; the RoboMenu built with no arguments serves only the type
                // test.
                Object menu = menuType.isInstance(new RoboMenu()) ? new RoboMenu(activity) : new MenuBuilder(activity);
                method.invoke(activity, menu);
                int size = menu instanceof MenuBuilder ? ((MenuBuilder) menu).size() : ((RoboMenu) menu).size();
                System.out.println("menu items: " + size);
                for (int i = 0; i < size; i++) {
                    System.out.println("menu item: " + (menu instanceof MenuBuilder ? ((MenuBuilder) menu).getItem(i).getTitle() : ((RoboMenu) menu).getItem(i).getTitle()));
                }
                // Only the first matching method is used, since getMethods may list more than one
                // with this name.
                break;
            }
        }
        // Both sizes are at least 1 because createBitmap rejects zero, which a view that was never
        // laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        String file = "target/" + type.getSimpleName() + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }

    private static void print(View view) {
        // Hidden and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Web views are reported by URL and not descended into; a text view is printed only when
        // its text is not empty.
        if (view instanceof WebView) {
            System.out.println("web view url: " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
