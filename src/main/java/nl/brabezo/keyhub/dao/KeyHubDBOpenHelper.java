/*
 * Opens the app database at DaoMaster.SCHEMA_VERSION. On a version change it rebuilds PACCOUNT
 * inside one transaction, carrying each row over and mapping MOBILE_SECRET to TOTP_SECRET and
 * MOBILE_ID to DEVICE_ID.
 */
package nl.brabezo.keyhub.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class KeyHubDBOpenHelper extends DaoMaster.OpenHelper {

   public KeyHubDBOpenHelper(Context context) {
      super(context, "ouder.db", null);
   }

   @Override
   public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      // The helper is built with SCHEMA_VERSION, so this holds for each upgrade Android triggers.
      // The old table must already have every column the SELECT below reads.
      if (newVersion == DaoMaster.SCHEMA_VERSION) {
         db.beginTransaction();
         try {
            db.execSQL("ALTER TABLE PACCOUNT RENAME TO PACCOUNT_OLD");
            // Recreate PACCOUNT
            PAccountDao.createTable(db, true);
            // Copy data
            db.execSQL("INSERT INTO PACCOUNT(_id, SELF, LAST_SYNCHRONIZED, APPLICATION, GEBRUIKERSNAAM, TOTP_SECRET, DEVICE_ID, MOBILE_URL) SELECT _id, SELF, LAST_SYNCHRONIZED, APPLICATION, GEBRUIKERSNAAM, MOBILE_SECRET, MOBILE_ID, MOBILE_URL FROM PACCOUNT_OLD");

            // Drop temp table
            db.execSQL("DROP TABLE PACCOUNT_OLD");
            // Without this mark endTransaction rolls back every step, so an exception anywhere
            // leaves the tables as they were.
            db.setTransactionSuccessful();
         } finally {
            db.endTransaction();
         }
      }
   }

   @Override
   public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      // Runs the rebuild only when the stored version is Integer.MAX_VALUE; any other downgrade
      // does nothing here.
      if (oldVersion == Integer.MAX_VALUE && newVersion == DaoMaster.SCHEMA_VERSION) {
         onUpgrade(db, oldVersion, newVersion);
      }
   }
}
