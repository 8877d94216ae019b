/*
 * Opens the ad_record.db SQLite file at schema version 2, holding the single record table that
 * AdRecordManager writes and queries. onCreate builds the table directly. onUpgrade rebuilds it
 * from a version 1 table by copying the old rows and appending a NULL ad_channel value.
 */
package app.adrecord;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class RecordDbHelper extends SQLiteOpenHelper {
    public RecordDbHelper(@Nullable Context context) {
        // Raising this version number runs onUpgrade on existing installs.
        super(context, "ad_record.db", null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE record (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE, ad_request_id TEXT NOT NULL, ad_type INTEGER NOT NULL, ecpm INTEGER, action_type INTEGER NOT NULL, created_at INTEGER NOT NULL, ad_channel TEXT);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only the step to version 2 is handled; any other version pair leaves the table
        // unchanged.
        if (oldVersion < 2 && newVersion == 2) {
            db.execSQL("ALTER TABLE record RENAME TO TEMP_record");
            db.execSQL("CREATE TABLE record (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE, ad_request_id TEXT NOT NULL, ad_type INTEGER NOT NULL, ecpm INTEGER, action_type INTEGER NOT NULL, created_at INTEGER NOT NULL, ad_channel TEXT);");
            // SELECT *, NULL relies on the old table's columns matching the new ones in order,
            // minus the trailing ad_channel; _id values are copied unchanged.
            db.execSQL("INSERT INTO record SELECT *, NULL FROM TEMP_record");
            db.execSQL("DROP TABLE TEMP_record");
        }
    }
}
