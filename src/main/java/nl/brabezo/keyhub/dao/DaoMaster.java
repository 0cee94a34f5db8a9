/*
 * Sets up the greenDAO schema for the single PACCOUNT table. Static helpers create or drop the
 * table. The master registers PAccountDao's config so each new DaoSession can clone it. The open
 * helpers open the database at SCHEMA_VERSION: OpenHelper only creates tables on a fresh database
 * and leaves onUpgrade to subclasses, while DevOpenHelper wipes and rebuilds on any version
 * change.
 */
package nl.brabezo.keyhub.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
   /**
    * Passed both to SQLiteOpenHelper and to the master, so raising it makes Android call onUpgrade
    * on databases stored at a lower version.
    */
   public static final int SCHEMA_VERSION = 4;

   public static void createAllTables(SQLiteDatabase sqLiteDatabase, boolean ifNotExists) {
      PAccountDao.createTable(sqLiteDatabase, ifNotExists);
   }

   public static void dropAllTables(SQLiteDatabase sqLiteDatabase, boolean ifExists) {
      PAccountDao.dropTable(sqLiteDatabase, ifExists);
   }

   public DaoMaster(SQLiteDatabase sqLiteDatabase) {
      super(sqLiteDatabase, SCHEMA_VERSION);
      // Registering fills daoConfigMap, and every DaoSession clones the PAccountDao config from
      // that map.
      registerDaoClass(PAccountDao.class);
   }

   @Override
   public DaoSession newSession() {
      return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
   }

   @Override
   public DaoSession newSession(IdentityScopeType identityScopeType) {
      return new DaoSession(db, identityScopeType, daoConfigMap);
   }

   public static abstract class OpenHelper extends SQLiteOpenHelper {

      public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
         super(context, name, factory, SCHEMA_VERSION);
      }

      @Override
      public void onCreate(SQLiteDatabase db) {
         Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
         // false here, since onCreate runs only for a new database file, where the table does not
         // exist yet.
         createAllTables(db, false);
      }
   }

   /** Drops all tables on upgrade. */
   public static class DevOpenHelper extends OpenHelper {
      public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
         super(context, name, factory);
      }

      @Override
      public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
         Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
         // All PACCOUNT rows are lost here, and onCreate then rebuilds the empty table at the new
         // version.
         dropAllTables(db, true);
         onCreate(db);
      }
   }

}
