/*
 * Gives each session its own copy of the PAccountDao config, so entities cached by the identity
 * scope belong to one session only. clear empties that cache without touching the database.
 */
package nl.brabezo.keyhub.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

import nl.brabezo.keyhub.model.PAccount;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig pAccountDaoConfig;

    private final PAccountDao pAccountDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so that initIdentityScope sets up a scope for this session only, not on the
        // config shared through DaoMaster.
        pAccountDaoConfig = daoConfigMap.get(PAccountDao.class).clone();
        pAccountDaoConfig.initIdentityScope(type);

        pAccountDao = new PAccountDao(pAccountDaoConfig, this);

        registerDao(PAccount.class, pAccountDao);
    }

    public void clear() {
        pAccountDaoConfig.getIdentityScope().clear();
    }

    public PAccountDao getPAccountDao() {
        return pAccountDao;
    }

}
