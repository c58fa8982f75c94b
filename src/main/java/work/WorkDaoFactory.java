/*
 * Function0 that builds a new DAO over the stored database on each call, with index choosing the
 * type. 0 gives SpecDao, 1 DependencyDao, 2 TagDao, 3 SystemIdDao, 4 NameDao and 5 ProgressDao.
 */
package work;

import androidx.work.impl.WorkDatabase_Impl;

import kotlin.jvm.functions.Function0;

import workmodel.DependencyDao;
import workmodel.NameDao;
import workmodel.PreferenceDao;
import workmodel.ProgressDao;
import workmodel.SpecDao;
import workmodel.SystemIdDao;
import workmodel.TagDao;

public final class WorkDaoFactory implements Function0 {
    public final WorkDatabase_Impl database;

    public final int index;

    public WorkDaoFactory(
            WorkDatabase_Impl workDatabase_Impl,
            int i) {
        this.index = i;
        this.database = workDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new SpecDao(this.database);
            case 1:
                return new DependencyDao(this.database);
            case 2:
                return new TagDao(this.database);
            case 3:
                return new SystemIdDao(this.database);
            case 4:
                return new NameDao(this.database);
            case 5:
                return new ProgressDao(this.database);
            // Any index outside 0 to 5, such as 6 or -1, falls through to PreferenceDao.
            default:
                return new PreferenceDao(this.database);
        }
    }
}
