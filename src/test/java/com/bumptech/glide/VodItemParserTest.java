/*
 * Drives the entry point c.C under Robolectric with JSON built from string literals. One call
 * passes a VodMovie, with the details and url-list arguments null, and is expected to fill the
 * list fields. The other passes VodMovieDetails and a VodMovieUrl list and is expected to fill
 * both from the play data. That second call needs the live database created first and must run off
 * the main thread, so the test submits it to an executor and blocks on the future.
 */
package com.bumptech.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.soltalix.datas.VodMovie;
import com.soltalix.datas.VodMovieDetails;
import com.soltalix.datas.VodMovieUrl;
import com.soltalix.db.cls.LIVEDBMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * The MacCMS item parser c.C: list entries, and details with the play-url syntax
 * (lines split by $$$, episodes by #, label$url) turned into one VodMovieUrl per episode.
 */
@RunWith(RobolectricTestRunner.class)
public class VodItemParserTest {

    /**
     * A malformed literal makes parseString throw, and a non-object value makes getAsJsonObject
     * throw, so a bad fixture fails before the call under test runs.
     */
    private static JsonObject item(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    @Test
    public void listEntryIsFilledAndNamelessItemRejected() {
        Context ctx = RuntimeEnvironment.getApplication();
        VodMovie movie = new VodMovie();
        // The numeric vod_id 7 is expected back as the url string "7", and the first argument "P"
        // is expected back as the parent.
        assertTrue(c.C(ctx, "P", null, item("{\"vod_id\":7,\"vod_name\":\"A\",\"vod_pic\":\"http://h/p.png\","
                + "\"vod_remarks\":\"HD\",\"vod_year\":\"2024\",\"vod_score\":\"8.1\"}"), movie, null, null));
        assertEquals("A", movie.getTitle());
        assertEquals("7", movie.getUrl());
        assertEquals("P", movie.getParent());
        assertEquals("http://h/p.png", movie.getImg());
        assertEquals("HD", movie.getRemarks());
        assertEquals("8.1", movie.getScore());
        // An empty vod_name must make the call return false, even with a vod_id present.
        assertFalse(c.C(ctx, "P", null, item("{\"vod_id\":8,\"vod_name\":\"\"}"), new VodMovie(), null, null));
    }

    @Test
    public void playUrlsBecomeEpisodesWithOneUrlPerLine() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // The database has to exist before the details call, because that call does the database
        // lookup on the worker.
        LIVEDBMgr.Ins().createDB(ctx);
        VodMovieDetails details = new VodMovieDetails();
        List<VodMovieUrl> urls = new ArrayList<>();
        // vod_play_from names two lines, hd and sd, and vod_play_url holds two matching lines of
        // two episodes each, so the result is two episodes that each gather one url per line.
        JsonObject json = item("{\"vod_id\":1,\"vod_name\":\"B\",\"vod_content\":\"intro\",\"vod_play_from\":\"hd$$$sd\","
                + "\"vod_play_url\":\"E1$/m/h1.ts#E2$/m/h2.ts$$$E1$/m/s1.ts#E2$/m/s2.ts\"}");
        // Room refuses the main thread; the url_infos lookup runs on a worker as the loaders do.
        boolean ok = Executors.newSingleThreadExecutor()
                .submit(() -> c.C(ctx, null, "B-1", json, null, details, urls)).get();
        assertTrue(ok);
        assertEquals("intro", details.getJj());
        assertEquals(2, details.getUrlCount());
        assertEquals(2, urls.size());
        // The episode index is zero-based, so E2 is the second entry with index 1. Its urls are
        // /m/h2.ts from line hd and /m/s2.ts from line sd, kept in line order.
        VodMovieUrl second = urls.get(1);
        assertEquals(1, second.getIndex());
        assertEquals("B-1", second.getParent());
        assertEquals("E2", second.getText());
        assertEquals(Arrays.asList("/m/h2.ts", "/m/s2.ts"), second.getUrls());
        assertEquals(Arrays.asList("hd", "sd"), second.getUrlKeys());
        // The shown line names come from the tmp_line_fmt format with the numbers 1 and 2, not
        // from the hd and sd keys.
        assertEquals(Arrays.asList(ctx.getString(zzl.vodml.tv.R.string.tmp_line_fmt, 1),
                ctx.getString(zzl.vodml.tv.R.string.tmp_line_fmt, 2)), second.getUrlNames());
    }
}
