package app.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.PhoneContact;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Helper over a prebuilt database shipped in assets. onCreate is empty because the tables come
 * from the copied file.
 */
public class StdCodeDatabase extends SQLiteOpenHelper {

    /**
     * Static, so the context passed to the most recent constructor is the one used by getDatabase
     * and copyDatabaseFromAssets.
     */
    public static Context appContext;
    public StdCodeDatabase(Context context) {
        // Version 1 with an empty onUpgrade, so raising the number changes no schema.
        super(context, "mobileNumberfinder.db", null, 1);
        appContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Not implemented
    }
    /**
     * Copies the bundled database on first use, so that getStdCodes reads its table.
     */
    public void openDatabase() throws SQLException {
        getDatabase().close();
    }

    public SQLiteDatabase getDatabase(){
        File dbFile = appContext.getDatabasePath("mobileNumberfinder.db");

        // The asset is copied only on first use. An existing file is kept even if the asset has
        // changed.
        if (!dbFile.exists()) {
            try {

                copyDatabaseFromAssets();
                System.out.println("Copying sucess from Assets folder");

            } catch (IOException e) {

                throw new RuntimeException("Error creating source database", e);
            }
        }

        // CREATE_IF_NECESSARY opens an empty file if no copy exists at this path.
        return  SQLiteDatabase.openDatabase(dbFile.getPath(), null,
                SQLiteDatabase.CREATE_IF_NECESSARY| SQLiteDatabase.OPEN_READWRITE| SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }

    public void copyDatabaseFromAssets() throws IOException {

        // Open the bundled database asset
        InputStream mInput = appContext.getAssets().open("mobileNumberfinder.db");

        // The path is built by hand from dataDir rather than from getDatabasePath.
        String outFileName =
                appContext.getApplicationInfo().dataDir + "/databases/mobileNumberfinder.db";

        // Check if databases folder exists or not. If not create databases folder
        File f = new File(appContext.getApplicationInfo().dataDir + "/databases/");

        // Create folder
        if(!f.exists()) {
            // mkdir creates only the last directory level, so dataDir itself must already exist.
            f.mkdir();
        }

        // Open output stream
        FileOutputStream mOutput = new FileOutputStream(outFileName);

        // database file content transfer
        byte[] mBuffer = new byte[1024];

        // used to store an instance of the number of bytes transferred
        int mLength;

        // Copying the database file
        while ((mLength = mInput.read(mBuffer))>0) {

            // write only the bytes read
            mOutput.write(mBuffer, 0, mLength);
        }

        // Close the streams

        mOutput.flush();
        mOutput.close();
        mInput.close();
    }

    //Method used to get information regarding all STD-Codes from  database.
    public  ArrayList<PhoneContact> getStdCodes(){
        ArrayList<PhoneContact> stdCode_list = new ArrayList<PhoneContact>();

        // Select All Query

        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM stdcodes";

        Cursor cur = db.rawQuery(selectQuery, null);


        if (cur.moveToFirst()) {
            do {
                PhoneContact data = new PhoneContact();
                // Column 0 is the name and column 1 the STD code. Any further columns are ignored.
                data.name=cur.getString(0);
                data.stdCode=cur.getString(1);

                stdCode_list.add(data);
            } while (cur.moveToNext());
        }
        cur.close();
        // Closes the helper's shared connection; the next getReadableDatabase call reopens it.
        db.close();
        return stdCode_list;
    }


}
