/*
 * Stores blocked entries in a SQLite table and reads them back as a list of BlockedContact
 * objects, each holding a name and a phone number. The constructor opens a writable database
 * straight away, so the helper runs onCreate and makes the table on first use. getBlockedList then
 * reads every row and closes the connection it opened.
 */
package app.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.BlockedContact;

import java.util.ArrayList;

public class BlockedDatabase extends SQLiteOpenHelper {

    public static String DATABASE_NAME = "BlockedDetails";
    public static String TABLE_NAME = "tblBlock";
    public static String COLUMN_ID = "id";
    public static String COLUMN_NAME = "name";
    public static String COLUMN_PHONE = "phonenumber";


    /**
     * getBlockedList reads columns by position: 0 is the id, 1 the name and 2 the phone number.
     * The column order here must match those indexes.
     */
    public String createTableSql = " CREATE TABLE " + TABLE_NAME + " ( " +
            COLUMN_ID + " INTEGER , " +
            "'" + COLUMN_NAME + "' VARCHAR, " +
            "'" + COLUMN_PHONE + "' VARCHAR)";

    public BlockedDatabase(Context ctx) {
        // This is schema version 2. onUpgrade has an empty body, so raising this number leaves an
        // existing table as it is.
        super(ctx, DATABASE_NAME, null, 2);
        // Opening the database here makes onCreate run as soon as the file is first created, not
        // on the first query.
        getWritableDatabase();

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    //Method used to get all blocked entries from the database.
    public ArrayList<BlockedContact> getBlockedList() {

        ArrayList<BlockedContact> blockedList = new ArrayList<BlockedContact>();

        // Select All Query

        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM tblBlock";

        Cursor cur = db.rawQuery(selectQuery, null);

        // moveToFirst returns false on an empty table, so the method returns an empty list and the
        // loop never reads a missing row.
        if (cur.moveToFirst()) {
            do {
                BlockedContact data = new BlockedContact();
                cur.getString(0);
                data.name = cur.getString(1);
                data.phoneNumber = cur.getString(2);
                blockedList.add(data);
            } while (cur.moveToNext());
        }
        cur.close();
        // Each call opens and closes its own connection, and the returned list does not depend on
        // the closed cursor.
        db.close();
        return blockedList;
    }



}
