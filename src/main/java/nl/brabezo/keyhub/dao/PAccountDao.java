/*
 * Maps PAccount objects to rows of the PACCOUNT table for greenDAO. createTable and dropTable
 * manage the schema, bindValues writes an entity into a statement, and readKey and readEntity
 * rebuild entities from a cursor. The column order in createTable, the Property ordinals and the
 * bind and read positions all follow one 0-7 layout, so adding or moving a column means changing
 * all four together. The Long id is the key, and after an insert it comes back from the row id.
 */
package nl.brabezo.keyhub.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Date;

import nl.brabezo.keyhub.model.PAccount;

public class PAccountDao extends AbstractDao<PAccount, Long> {

    public static final String TABLENAME = "PACCOUNT";

    /**
     * Each Property's ordinal is the column's position in the table and in cursor reads, and its
     * last argument is the column name used in SQL.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Self = new Property(1, String.class, "self", false, "SELF");
        public final static Property LastSynchronized = new Property(2, java.util.Date.class, "lastSynchronized", false, "LAST_SYNCHRONIZED");
        public final static Property Application = new Property(3, String.class, "application", false, "APPLICATION");
        public final static Property Gebruikersnaam = new Property(4, String.class, "gebruikersnaam", false, "GEBRUIKERSNAAM");
        public final static Property TotpSecret = new Property(5, String.class, "totpSecret", false, "TOTP_SECRET");
        public final static Property DeviceId = new Property(6, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property MobileUrl = new Property(7, String.class, "mobileUrl", false, "MOBILE_URL");
    }


    public PAccountDao(DaoConfig config) {
        super(config);
    }
    
    public PAccountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix is also applied to the index below, so a call with true runs without
        // error where both the table and the index already exist.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id declared as INTEGER PRIMARY KEY becomes SQLite's row id alias, so an insert without
        // an id gets the next row id.
        db.execSQL("CREATE TABLE " + constraint + "\"PACCOUNT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY UNIQUE ," + // 0: id
                "\"SELF\" TEXT," + // 1: self
                "\"LAST_SYNCHRONIZED\" INTEGER," + // 2: lastSynchronized
                "\"APPLICATION\" TEXT," + // 3: application
                "\"GEBRUIKERSNAAM\" TEXT," + // 4: gebruikersnaam
                "\"TOTP_SECRET\" TEXT," + // 5: totpSecret
                "\"DEVICE_ID\" TEXT," + // 6: deviceId
                "\"MOBILE_URL\" TEXT);"); // 7: mobileUrl
        db.execSQL("CREATE INDEX " + constraint + "IDX_PACCOUNT_LAST_SYNCHRONIZED ON PACCOUNT" +
                " (\"LAST_SYNCHRONIZED\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PACCOUNT\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, PAccount entity) {
        // Clears earlier bindings so that a null field, which binds nothing, writes NULL rather
        // than a value left on the statement by an earlier call.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind positions are 1-based, one above the Property ordinal. A null id lets SQLite
            // assign the row id on insert.
            stmt.bindLong(1, id);
        }
 
        String self = entity.getSelf();
        if (self != null) {
            stmt.bindString(2, self);
        }
 
        java.util.Date lastSynchronized = entity.getLastSynchronized();
        if (lastSynchronized != null) {
            // Stored as milliseconds since the epoch: a Date 1500 ms after the epoch is written as
            // 1500, and readEntity turns it back into the same Date.
            stmt.bindLong(3, lastSynchronized.getTime());
        }
 
        String application = entity.getApplication();
        if (application != null) {
            stmt.bindString(4, application);
        }
 
        String gebruikersnaam = entity.getGebruikersnaam();
        if (gebruikersnaam != null) {
            stmt.bindString(5, gebruikersnaam);
        }
 
        String totpSecret = entity.getTotpSecret();
        if (totpSecret != null) {
            stmt.bindString(6, totpSecret);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(7, deviceId);
        }
 
        String mobileUrl = entity.getMobileUrl();
        if (mobileUrl != null) {
            stmt.bindString(8, mobileUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, which start at offset; a NULL there gives
        // a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    /** @inheritdoc */
    @Override
    public PAccount readEntity(Cursor cursor, int offset) {
        // Builds an empty entity and fills it through the three-argument readEntity, so both paths
        // read the columns the same way.
        PAccount entity = new PAccount();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PAccount entity, int offset) {
        // Every column is tested with isNull, so that NULL comes back as a null field instead of a
        // default value from getLong or getString.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSelf(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLastSynchronized(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setApplication(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGebruikersnaam(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTotpSecret(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDeviceId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMobileUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(PAccount entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so an entity inserted with a null id
        // holds its key afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PAccount entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // true lets greenDAO update existing rows, as updateInTx does in AccountDetailFragment.
        return true;
    }
    
}
