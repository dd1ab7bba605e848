/*
 * Finds where a phone number belongs by using a prebuilt SQLite file shipped in the app's assets.
 * getDatabase copies that asset into the app's database folder the first time, then opens the copy
 * read-only. The caller passes that handle to findByNumber, which matches the number's leading
 * characters against the mobileNumberfinder table and builds a PhoneLocation from the matching
 * row.
 */
package app.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.model.PhoneLocation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class NumberLookupDb {

    /**
     * getDatabase needs this to be set. The constructor sets it.
     */
    public Context context;

    public SQLiteDatabase getDatabase() {

        File dbFile = context.getDatabasePath("mobileNumberfinderdatabase");

        // The asset is copied only while the file is missing. Later calls open the existing copy
        // without reading the asset again.
        if (!dbFile.exists()) {
            try {
                InputStream in = context.getAssets().open("mobileNumberfinderdatabase");
                FileOutputStream out = new FileOutputStream(dbFile);
                byte[] buff = new byte[1024];
                int read;
                // read returns -1 at the end of the stream. Writing only the bytes just read keeps
                // a short last chunk from adding leftover buffer bytes.
                while ((read = in.read(buff)) > 0) {
                    out.write(buff, 0, read);
                }
                out.flush();
                out.close();
                in.close();
            } catch (IOException e) {
                throw new RuntimeException("Error creating source database", e);
            }
        }
        // Opened read-only, so callers can query the copied table but cannot change it.
        return SQLiteDatabase.openDatabase(dbFile.getPath(), null,
                SQLiteDatabase.OPEN_READONLY);

    }

    public NumberLookupDb(Context c){
        this.context = c;
    }

    public PhoneLocation findByNumber(SQLiteDatabase db, String phone) {

        String selectQuery;
        String[] selectionArgs;

        // For input longer than three characters, both the 3-character and the 4-character prefix
        // are tried. For example, 98765 matches mobilenumber against 987 or 9876.
        if(phone.length()>3){
             selectQuery =
                    "select * from mobileNumberfinder where mobilenumber=? or mobilenumber = ?";
             selectionArgs = new String[]{phone.substring(0, 3), phone.substring(0, 4)};
        }
        else{
             selectQuery = "select * from mobileNumberfinder where mobilenumber=?";
             // Input of three characters or fewer is matched as it is.
             selectionArgs = new String[]{phone};
        }

        Cursor cursor = db.rawQuery(selectQuery, selectionArgs);

        PhoneLocation location = null;

        // When several rows match, each one replaces location, so the last row the cursor returns
        // is kept. When no row matches, the method returns null.
        while (cursor.moveToNext()) {
            location = new PhoneLocation(
                    cursor.getString(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getInt(3),
                    cursor.getDouble(4),
                    cursor.getDouble(5)
            );
        }
        cursor.close();

        return location;
    }
}
