/*
 * Stores feed entries in one SQLite table and serves them at CONTENT_URI. insert and delete notify
 * that URI, and query registers each cursor on it, so any list holding a cursor from query hears
 * about every write. The passed Uri is never inspected: every call acts on the whole entries
 * table, narrowed only by the selection arguments.
 */
package com.mivorio.dev287814.app303789;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

public class RssContentProvider extends ContentProvider {

    public static final Uri CONTENT_URI = Uri.parse("content://com.mivorio.dev287814.app303789.rss/entries");
    private static final String TABLE = "entries";

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // The helper opens rss.db only when a database is first requested, so building it here
        // does no disk work in onCreate.
        helper = new SQLiteOpenHelper(getContext(), "rss.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The _id primary key is the column that cursor adapters such as the list in
                // RssFragment read as the row id.
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, link TEXT,"
                        + " description TEXT, content TEXT, pubdate TEXT, updated TEXT, thumb TEXT, media_link TEXT,"
                        + " categories TEXT, channel_image TEXT, timestamp INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // With no sortOrder, rows come back in _id order, which under AUTOINCREMENT is insertion
        // order, so entries keep the order in which the parser met them.
        Cursor cursor = helper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null, null,
                sortOrder == null ? "_id" : sortOrder);
        // Watching CONTENT_URI rather than the passed uri ties every cursor to the notifications
        // that insert and delete send.
        cursor.setNotificationUri(getContext().getContentResolver(), CONTENT_URI);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = helper.getWritableDatabase().insert(TABLE, null, values);
        // Every inserted row sends its own change notification, so observers can fire once per
        // entry during a single parse.
        getContext().getContentResolver().notifyChange(CONTENT_URI, null);
        // SQLiteDatabase.insert returns -1 on failure, and that still becomes a URI ending in -1.
        return ContentUris.withAppendedId(CONTENT_URI, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // A null selection deletes every row; the count is the number of rows removed.
        int count = helper.getWritableDatabase().delete(TABLE, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(CONTENT_URI, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
