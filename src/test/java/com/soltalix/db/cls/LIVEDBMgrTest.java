/*
 * Exercises LIVEDBMgr and the DAOs behind it against Room databases created from the Robolectric
 * application. Each test writes through run() and reads through get(), both on one single-thread
 * worker, so every write finishes before the next read starts. The tests replay the loaders' call
 * sequences and assert the counts and list positions that result: kinds and paged channels, the
 * merged all list, the free list with its play urls, favourites kept in step across three tables,
 * and EPG rows per channel.
 */
package com.soltalix.db.cls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.soltalix.datas.LiveChalObj;
import com.soltalix.datas.LiveChalUrlObj;
import com.soltalix.datas.LiveEpgObj;
import com.soltalix.datas.LiveKindObj;
import com.soltalix.db.daos.LiveChalObjDao;
import com.soltalix.db.daos.LiveEpgObjDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The live data through LIVEDBMgr, as ChalLoadTask, IpListParser and the dialogs use it. Room
 * refuses the main thread, so every call runs on a worker.
 */
@RunWith(RobolectricTestRunner.class)
public class LIVEDBMgrTest {
    /**
     * One thread serializes every database call made by the tests.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /**
     * The LIVEDBMgr.Ins() instance, on which createDB runs again before each test.
     */
    private LIVEDBMgr db;

    @Before
    public void open() {
        db = LIVEDBMgr.Ins();
        db.createDB(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        worker.shutdown();
        // Closes every live and vod database the two managers hold, so no open handle outlives the
        // test.
        for (LiveDB d : Arrays.asList(db.mainDB, db.allDB, db.favDB, db.freeDB)) d.close();
        for (VodDB d : Arrays.asList(VODDBMgr.Ins().mainDB, VODDBMgr.Ins().favDB, VODDBMgr.Ins().historyDB)) d.close();
    }

    /**
     * An assertion error or exception inside r comes back from get() wrapped in
     * ExecutionException, so checks written inside run still fail the test.
     */
    private void run(final Runnable r) throws Exception {
        worker.submit(r).get();
    }

    private <T> T get(Callable<T> c) throws Exception {
        return worker.submit(c).get();
    }

    /**
     * name is given the colName value as well, so lookups by either field see the same text.
     */
    static LiveKindObj kind(String colId, String colName, int pType, int sort) {
        final LiveKindObj k = new LiveKindObj();
        k.setColId(colId);
        k.setColName(colName);
        k.setName(colName);
        k.setPType(pType);
        k.setSort(sort);
        return k;
    }

    static LiveChalObj chal(String name, String colId, String colName, String vodId, int listPos) {
        final LiveChalObj c = new LiveChalObj();
        c.setName(name);
        c.setColId(colId);
        c.setColName(colName);
        c.setVodId(vodId);
        c.setListPos(listPos);
        return c;
    }

    @Test
    public void kindsChannelsAndUrls() throws Exception {
        run(() -> {
            // Kinds are inserted out of sort order, so the query below has to order them itself.
            db.insertLiveKind(kind("2", "news", 0, 2));
            db.insertLiveKind(kind("1", "sport", 0, 1));
            db.insertLiveKind(kind("-1", "fav", -1, 0));
            db.insertLiveKind(kind("-2", "free", -2, 0));
            // the CMS channels (their loader is not part of this tree)
            final List<LiveChalObj> news = new ArrayList<>();
            for (int i = 0; i < 11; i++) news.add(chal("news" + i, "2", "news", "v" + i, i));
            // Only news3 gets a password.
            news.get(3).setPwd("123");
            db.mainDB.liveChalObjDao().insertInTx(news);
        });

        // ChalLoadTask: the CMS kinds by sort, then a synthetic kind in front
        final List<LiveKindObj> kinds = get(() -> db.queryLiveKinds());
        // sport, with sort 1, is expected before news, with sort 2.
        assertEquals(Arrays.asList("sport", "news"), Arrays.asList(kinds.get(0).getColName(), kinds.get(1).getColName()));
        kinds.add(0, kind("all", "all", 0, 0));
        // Prepending "all" moves news from index 1 to 2. indexOf compares by equals, so the
        // freshly queried kind must equal the listed one.
        assertEquals(2, kinds.indexOf(get(() -> db.queryLivekind("news"))));
        assertEquals("free", get(() -> db.queryLiveKindForPType(-2)).getColName());

        // lock the channel with a password, number the others, write back
        run(() -> {
            final List<LiveChalObj> list = db.queryLiveChalsForCol("2", "news", false);
            assertEquals(11, list.size());
            // The locked channel gets listPos -1 and the rest keep their index j, so the ten open
            // channels hold 0 to 10 without 3.
            for (int j = 0; j < list.size(); j++) list.get(j).setListPos(list.get(j).getPwd() == null ? j : -1);
            db.updateLiveChals(list, list.size());
            final LiveKindObj k = db.queryLivekind("news");
            k.setChalNum(10);
            k.setPageNum(2);
            db.updateLivekind(k, false);
        });
        assertEquals(2, get(() -> db.queryLivekind("news")).getPageNum());
        // The ten numbered channels come back as 8 on page 0 and 2 on page 1, and the locked one
        // at -1 is on neither page.
        assertEquals(8, get(() -> db.queryLiveChalsForCol("2", "news", 0)).size());
        assertEquals(2, get(() -> db.queryLiveChalsForCol("2", "news", 1)).size());
        // With true as the first argument, the query is expected to return all ten numbered
        // channels at once.
        assertEquals(10, get(() -> db.queryLiveChalsForCol(true, "2", "news", 0)).size());
        assertEquals("news3", get(() -> db.queryLiveChalForPwd("123")).getName());
        // The locked news3 is not found by name, column and vod id, while the open news4 is.
        assertNull(get(() -> db.queryLiveChal("news3", "news", "v3")));
        assertEquals("news4", get(() -> db.queryLiveChal("news4", "news", "v4")).getName());

        // the "all" list holds the visible channels, numbered again from 0
        run(() -> {
            // Clearing and inserting twice must leave one copy of each channel, as the counts
            // below show.
            db.clearLiveDatasForAll();
            db.insertLiveDatasInAll();
            db.clearLiveDatasForAll();
            db.insertLiveDatasInAll();
        });
        // The all list numbers from 0 again, so its ten channels put positions 8 and 9 on page 1.
        final List<LiveChalObj> all = get(() -> db.queryLiveChalsForAll(1));
        assertEquals(2, all.size());
        assertEquals(9, all.get(1).getListPos());
        assertEquals(10, get(() -> db.queryLiveChalsForAll(true, 0)).size());
        // news5 had position 5 in news but is 4 in all, because the locked news3 is left out.
        assertEquals(4, get(() -> db.queryLiveChalForAll("news5", "v5")).getListPos());

        // IpListParser: the free list and its play urls, parsed twice
        for (int round = 0; round < 2; round++) {
            run(() -> {
                final List<LiveChalObj> free = new ArrayList<>();
                final List<LiveChalUrlObj> urls = new ArrayList<>();
                for (int i = 0; i < 3; i++) {
                    free.add(chal("free" + i, "-2", "free", "-2", i));
                    final LiveChalUrlObj u = new LiveChalUrlObj();
                    u.setUKey("key" + i);
                    u.setUrl("http://127.0.0.1:9906/" + i);
                    u.setParser("DORLATO");
                    urls.add(u);
                }
                db.clearFreeLiveChalCaches();
                db.clearFreeLiveChalDatas();
                db.insertFreeLiveChals(free, free.size());
                db.insertLiveChalUrlObjsToR(urls);
            });
        }
        assertEquals(3, get(() -> db.queryFreeLiveChalsForPage(0)).size());
        assertEquals(3, get(() -> db.queryFreeLiveChals(true, 0)).size());
        // free1 keeps the position 1 it was given when inserted.
        assertEquals(1, get(() -> db.queryFreeLiveChalForName("free1")).getListPos());
        assertEquals("http://127.0.0.1:9906/2", get(() -> db.queryLiveChalUrlObjForHistory("key2")).getUrl());
        // Only one key2 url row remains after both rounds.
        assertEquals(1, get(() -> db.mainDB.liveChalUrlObjDao().queryForUKey("key2")).size());
    }

    @Test
    public void favourites() throws Exception {
        run(() -> {
            db.mainDB.liveChalObjDao().insertInTx(Arrays.asList(chal("CCTV1", "2", "news", "v1", 0), chal("CCTV2", "2", "news", "v2", 1)));
            db.insertLiveDatasInAll();
        });
        // ChalLoadTask.loadFav, once to add CCTV1, once to add CCTV2, once to drop CCTV1
        for (final String[] op : new String[][]{{"CCTV1", "+"}, {"CCTV2", "+"}, {"CCTV1", "-"}}) {
            run(() -> {
                // The channel is looked up by name in the main table on every round.
                final LiveChalObj current = db.queryLiveChalForName(op[0]).get(0);
                final boolean isF = op[1].equals("+");
                final List<LiveChalObj> favList = db.queryLiveFavList(false);
                // indexOf depends on equals to match the main row against the favourite copy
                // stored earlier.
                final int iF = favList.indexOf(current);
                if (isF && iF < 0) {
                    // The favourite is a new object with isFav set, not the main row itself.
                    final LiveChalObj copy = chal(current.getName(), current.getColId(), current.getColName(), current.getVodId(), 0);
                    copy.setIsFav(true);
                    favList.add(copy);
                } else if (!isF && iF >= 0) {
                    favList.remove(iF);
                }
                // Favourites are renumbered after every change and then rewritten whole: CCTV1 is
                // 0 and CCTV2 is 1, and after CCTV1 is dropped CCTV2 becomes 0.
                for (int i = 0; i < favList.size(); i++) favList.get(i).setListPos(i);
                db.clearLiveFavList();
                db.clearLiveFavListCache();
                db.insertLiveFavList(favList);

                final List<LiveChalObj> main = db.queryLiveChalForName(op[0]);
                // The isFav flag is mirrored into the main table and the all table, so all three
                // tables agree.
                for (LiveChalObj o : main) o.setIsFav(isF);
                db.updateLiveChals(main, main.size());
                db.clearLiveChalsCache();
                final List<LiveChalObj> all = db.queryLiveChalForNameForAll(op[0]);
                for (LiveChalObj o : all) o.setIsFav(isF);
                db.updateLiveChalsForAll(all, all.size());
            });
        }
        final List<LiveChalObj> fav = get(() -> db.queryLiveFavList(0));
        assertEquals(1, fav.size());
        assertEquals("CCTV2", fav.get(0).getName());
        assertEquals(0, fav.get(0).getListPos());
        assertEquals(1, get(() -> db.queryLiveFavList(true, 0)).size());
        assertEquals("CCTV2", get(() -> db.queryLiveFavChal("CCTV2", "v2")).getName());
        assertNull(get(() -> db.queryLiveFavChal("CCTV1", "v1")));
        // In the all table CCTV1 ends unflagged and CCTV2 flagged; the next line checks CCTV2 in
        // main.
        assertEquals(Arrays.asList(false, true), Arrays.asList(get(() -> db.queryLiveChalForAll("CCTV1", "v1")).getIsFav(),
                get(() -> db.queryLiveChalForNameForAll("CCTV2").get(0)).getIsFav()));
        assertTrue(get(() -> db.queryLiveChalForName("CCTV2").get(0)).getIsFav());
    }

    /**
     * Every row has the same date and lasts 100 from its start.
     */
    static LiveEpgObj epg(String chalName, String epgName, long start) {
        final LiveEpgObj e = new LiveEpgObj();
        e.setChalName(chalName);
        e.setEpgName(epgName);
        e.setDate("20240101");
        e.setStartTime(start);
        e.setEndTime(start + 100);
        return e;
    }

    @Test
    public void epgByChannel() throws Exception {
        run(() -> {
            db.insertEpgObjs(Arrays.asList(epg("CCTV1", "news", 100), epg("CCTV1", "film", 200), epg("CCTV2", "sport", 100)));
            // a second parse of CCTV1 replaces its programmes and leaves CCTV2's
            db.insertEpgObjs(Arrays.asList(epg("CCTV1", "news", 100), epg("CCTV1", "opera", 300)));
        });
        final LiveEpgObjDao dao = db.mainDB.liveEpgObjDao();
        // After the replace, CCTV1 holds news at 100 and opera at 300, and film is gone.
        assertEquals(2, get(() -> dao.queryForChalName("CCTV1")).size());
        assertEquals("sport", get(() -> dao.queryForChalName("CCTV2")).get(0).getEpgName());
        // From 150 the first CCTV1 programme is opera, since news starts at 100 and film no longer
        // exists.
        assertEquals("opera", get(() -> dao.queryGreaterEqualStartTime("CCTV1", 150)).get(0).getEpgName());
        assertEquals("opera", get(() -> dao.queryUniqueGreaterEqualStartTime("CCTV1", 300)).getEpgName());
        assertEquals(2, get(() -> dao.queryForNameDate("CCTV1", "20240101")).size());
    }

    @Test
    public void uniqueForColPosMatchesColIdAndColName() throws Exception {
        final LiveChalObjDao dao = db.mainDB.liveChalObjDao();
        // All three rows share vod id v, and b and c share position 1, so only colId together with
        // colName picks one.
        run(() -> dao.insertInTx(Arrays.asList(chal("a", "2", "news", "v", 0), chal("b", "2", "news", "v", 1), chal("c", "1", "sport", "v", 1))));
        assertEquals("b", get(() -> dao.queryUniqueForColPos("2", "news", 1)).getName());
        assertEquals("c", get(() -> dao.queryUniqueForColPos("1", "sport", 1)).getName());
    }
}
