/*
 * Keeps one SQLite database holding a push-message table, through a lazily created shared helper.
 * When the database is first created, the table is built. When the schema version rises, the table
 * is dropped and rebuilt, which discards every stored message.
 */
package org.obvenia;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class EMVSQLiteOpenHelper extends SQLiteOpenHelper {

    private static final int VERSION = 1;

    private static EMVSQLiteOpenHelper mInstance = null;

    /**
     * Only the first call's dbname takes effect; later calls return the same helper even if they
     * pass a different name.
     */
    public static EMVSQLiteOpenHelper getInstance(Context ctx, String dbname) {

        if (mInstance == null) {
            // The application context is stored so the static instance does not keep a
            // shorter-lived context alive.
            mInstance = new EMVSQLiteOpenHelper(ctx.getApplicationContext(), dbname);
        }
        return mInstance;
    }

    public EMVSQLiteOpenHelper(Context context, String name,
                               SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public EMVSQLiteOpenHelper(Context context, String name) {
        // Uses schema version 1 with the default cursor factory.
        this(context, name, null, VERSION);
    }

    public EMVSQLiteOpenHelper(Context context, String name, int version) {
        this(context, name, null, version);
    }


    /**
     * The id is assigned by SQLite; read and delete flags are stored as text, not integers.
     */
    private static final String DATABASE_CREATE_PUSHMESSAGE_TABLE = "CREATE TABLE IF NOT EXISTS "
            + "\tpush_message_table "
            + "(\t\tid integer primary key AUTOINCREMENT NOT NULL UNIQUE, "
            + "\t\tmessageId text, "
            + "\t\ttitle text, "
            + "\t\tmessage text, "
            + "\t\tcreateDate text, "
            + "\t\tisRead text, "
            + "\t\tisDelete text"
            + "\t)";


    private static final String DATABASE_DROP_PUSHMESSAGE_TABLE = "DROP TABLE IF EXISTS push_message_table";

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.d(TAG, "onCreate");
        db.execSQL(DATABASE_CREATE_PUSHMESSAGE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d(TAG, "onUpgrade");
        boolean needUpgrade = false;
        // For example, moving from version 1 to 2 rebuilds the table, while an equal or lower
        // newVersion leaves it untouched.
        if (newVersion > oldVersion) {
            needUpgrade = true;
        }
        if (needUpgrade) {
            Log.d(TAG, "needUpgrade");
            db.execSQL(DATABASE_DROP_PUSHMESSAGE_TABLE);
            db.execSQL(DATABASE_CREATE_PUSHMESSAGE_TABLE);
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

    @Override
    public synchronized void close() {
        super.close();
    }

    private static final String TAG = "EMVSQLiteOpenHelper";

}
