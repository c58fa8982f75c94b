/*
 * Runs a scheduling pass. Inside one database transaction it fetches job lists through SpecDao
 * queries and stamps the ones about to be delivered with the current time. After the transaction
 * ends it passes the jobs to the listeners. Listeners whose isEligible is true get the limited
 * list plus, on SDK 24 and up, the SelectorFunction(10) list. Listeners whose isEligible is false
 * get the SelectorFunction(13) list.
 */
package work;

import android.os.Build;

import androidx.work.impl.WorkDatabase;

import dbutil.DbRunner;

import java.util.Iterator;
import java.util.List;

import workcore.Clock;
import workcore.SelectorFunction;
import workcore.WorkConfig;
import workcore.WorkLogger;

import workmodel.JobInfo;
import workmodel.LimitedQuery;
import workmodel.SpecDao;

public abstract class Schedulers {
    public static final String tag = WorkLogger.tagWithPrefix("Schedulers");

    public static void scheduleAll(WorkConfig config, WorkDatabase workDatabase, List list) {
        List notEligible;
        List eligible;
        // A null list does nothing, and an empty list returns before a transaction is opened.
        if (list != null) {
            if (list.size() == 0) {
                return;
            }
            SpecDao dao = new SpecDao(workDatabase);
            workDatabase.beginTransaction();
            try {
                List eligibleList = null;
                // Below SDK 24 eligibleList stays null, so only the limited query's rows are
                // stamped and delivered.
                if (Build.VERSION.SDK_INT >= 24) {
                    eligibleList = (List) DbRunner.runBlocking(
                            dao.database,
                            true,
                            false,
                            new SelectorFunction(10));

                    scheduleEligible(dao, config.clock, eligibleList);
                }
                // config.maxSchedulerLimit is handed to LimitedQuery unchanged.
                int limit = config.maxSchedulerLimit;
                notEligible =
                        (List) DbRunner.runBlocking(
                                dao.database,
                                true,
                                false,
                                new LimitedQuery(limit));

                scheduleEligible(dao, config.clock, notEligible);
                // Both lists are already stamped, so merging them loses nothing. For example, 3
                // limited rows plus 2 from the first query give the isEligible listeners a
                // 5-element array.
                if (eligibleList != null) {
                    notEligible.addAll(eligibleList);
                }
                // These rows are fetched but not stamped by scheduleEligible.
                eligible =
                        (List) DbRunner.runBlocking(
                                dao.database,
                                true,
                                false,
                                new SelectorFunction(13));

                // Without this call, endTransaction rolls back and undoes the markScheduled
                // writes.
                workDatabase.setTransactionSuccessful();
            } finally {
                // endTransaction runs in finally, so it follows beginTransaction even when a query throws.
                workDatabase.endTransaction();
            }
            // Delivery happens only after the commit path completed; if a query threw, the
            // exception leaves the method before any listener is called.
            if (notEligible.size() > 0) {
                JobInfo[] jobs =
                        (JobInfo[]) notEligible.toArray(new JobInfo[notEligible.size()]);
                // The same array instance goes to every listener that reports isEligible.
                for (SchedulerListener schedulerListener : (List<SchedulerListener>) list) {
                    if (schedulerListener.isEligible()) {
                        schedulerListener.scheduleWork(jobs);
                    }
                }
            }
            if (eligible.size() > 0) {
                JobInfo[] jobs =
                        (JobInfo[]) eligible.toArray(new JobInfo[eligible.size()]);
                for (SchedulerListener schedulerListener : (List<SchedulerListener>) list) {
                    if (!schedulerListener.isEligible()) {
                        schedulerListener.scheduleWork(jobs);
                    }
                }
            }
        }
    }

    /**
     * Stamps every JobInfo in the list with one timestamp, taken once, so all rows of a pass share
     * the same value; an empty list writes nothing.
     */
    public static void scheduleEligible(
            SpecDao dao,
            Clock clock,
            List list
    ) {
        if (list.size() > 0) {
            long timestamp = System.currentTimeMillis();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                dao.markScheduled(timestamp, ((JobInfo) it.next()).id);
            }
        }
    }
}
