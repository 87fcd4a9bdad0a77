/*
 * Groups the DAOs for eight entity tables under one database connection and one set of identity
 * caches. The constructor copies each DAO's shared config from the passed map and gives the copy
 * an identity scope of the requested type. It then builds the DAO on that copy and registers it
 * under its entity class, so session-level calls can route an entity to its DAO. clear empties
 * every identity scope, and the getters hand out the DAOs built here.
 */
package com.sydelio.millheater.greendao.gen;

import com.sydelio.millheater.data.greenDaoBean.ACMsgFormDataBase;
import com.sydelio.millheater.data.greenDaoBean.Banner;
import com.sydelio.millheater.data.greenDaoBean.GreeAirData;
import com.sydelio.millheater.data.greenDaoBean.Statistics.DeviceStatistic;
import com.sydelio.millheater.data.greenDaoBean.Statistics.HouseStatistic;
import com.sydelio.millheater.data.greenDaoBean.Statistics.RoomStatistic;
import com.sydelio.millheater.data.greenDaoBean.Test;
import com.sydelio.millheater.data.greenDaoBean.User;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig aCMsgFormDataBaseDaoConfig;
    private final DaoConfig bannerDaoConfig;
    private final DaoConfig greeAirDataDaoConfig;
    private final DaoConfig deviceStatisticDaoConfig;
    private final DaoConfig houseStatisticDaoConfig;
    private final DaoConfig roomStatisticDaoConfig;
    private final DaoConfig testDaoConfig;
    private final DaoConfig userDaoConfig;

    private final ACMsgFormDataBaseDao aCMsgFormDataBaseDao;
    private final BannerDao bannerDao;
    private final GreeAirDataDao greeAirDataDao;
    private final DeviceStatisticDao deviceStatisticDao;
    private final HouseStatisticDao houseStatisticDao;
    private final RoomStatisticDao roomStatisticDao;
    private final TestDao testDao;
    private final UserDao userDao;

    /**
     * daoConfigMap must hold an entry for each of the eight DAO classes; a missing entry makes get
     * return null and the clone call throw NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own config, so the identity scope set up next belongs to
        // this session alone and not to other sessions built from the same map.
        aCMsgFormDataBaseDaoConfig = daoConfigMap.get(ACMsgFormDataBaseDao.class).clone();
        aCMsgFormDataBaseDaoConfig.initIdentityScope(type);

        bannerDaoConfig = daoConfigMap.get(BannerDao.class).clone();
        bannerDaoConfig.initIdentityScope(type);

        greeAirDataDaoConfig = daoConfigMap.get(GreeAirDataDao.class).clone();
        greeAirDataDaoConfig.initIdentityScope(type);

        deviceStatisticDaoConfig = daoConfigMap.get(DeviceStatisticDao.class).clone();
        deviceStatisticDaoConfig.initIdentityScope(type);

        houseStatisticDaoConfig = daoConfigMap.get(HouseStatisticDao.class).clone();
        houseStatisticDaoConfig.initIdentityScope(type);

        roomStatisticDaoConfig = daoConfigMap.get(RoomStatisticDao.class).clone();
        roomStatisticDaoConfig.initIdentityScope(type);

        testDaoConfig = daoConfigMap.get(TestDao.class).clone();
        testDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        // The DAOs are built only after all configs are ready, since each DAO takes its config and
        // this session.
        aCMsgFormDataBaseDao = new ACMsgFormDataBaseDao(aCMsgFormDataBaseDaoConfig, this);
        bannerDao = new BannerDao(bannerDaoConfig, this);
        greeAirDataDao = new GreeAirDataDao(greeAirDataDaoConfig, this);
        deviceStatisticDao = new DeviceStatisticDao(deviceStatisticDaoConfig, this);
        houseStatisticDao = new HouseStatisticDao(houseStatisticDaoConfig, this);
        roomStatisticDao = new RoomStatisticDao(roomStatisticDaoConfig, this);
        testDao = new TestDao(testDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);

        // registerDao ties each entity class to its DAO; the inherited session methods, such as
        // insert or load, use that mapping to find the DAO for a given entity.
        registerDao(ACMsgFormDataBase.class, aCMsgFormDataBaseDao);
        registerDao(Banner.class, bannerDao);
        registerDao(GreeAirData.class, greeAirDataDao);
        registerDao(DeviceStatistic.class, deviceStatisticDao);
        registerDao(HouseStatistic.class, houseStatisticDao);
        registerDao(RoomStatistic.class, roomStatisticDao);
        registerDao(Test.class, testDao);
        registerDao(User.class, userDao);
    }
    
    /**
     * Clearing the identity scopes drops cached entity instances, so later loads read fresh rows
     * from the database instead of returning objects held from earlier queries. The tables
     * themselves are untouched.
     */
    public void clear() {
        aCMsgFormDataBaseDaoConfig.clearIdentityScope();
        bannerDaoConfig.clearIdentityScope();
        greeAirDataDaoConfig.clearIdentityScope();
        deviceStatisticDaoConfig.clearIdentityScope();
        houseStatisticDaoConfig.clearIdentityScope();
        roomStatisticDaoConfig.clearIdentityScope();
        testDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the single DAO built in the constructor, so repeated calls share one
     * instance and its identity scope.
     */
    public ACMsgFormDataBaseDao getACMsgFormDataBaseDao() {
        return aCMsgFormDataBaseDao;
    }

    public BannerDao getBannerDao() {
        return bannerDao;
    }

    public GreeAirDataDao getGreeAirDataDao() {
        return greeAirDataDao;
    }

    public DeviceStatisticDao getDeviceStatisticDao() {
        return deviceStatisticDao;
    }

    public HouseStatisticDao getHouseStatisticDao() {
        return houseStatisticDao;
    }

    public RoomStatisticDao getRoomStatisticDao() {
        return roomStatisticDao;
    }

    public TestDao getTestDao() {
        return testDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

}
