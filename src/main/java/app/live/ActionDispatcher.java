/*
 * Runs one of several unrelated callbacks from a single class: the kind number picks the branch of
 * accept, c or subscribe, and source and argument hold the values captured at construction, cast
 * per branch. The subscribe branches do most of the work. Kind 1 turns a spoken Chinese phrase
 * into a CmdDatas command, and kind 5 acts on a CmdDatas against the fragment stack. Kind 4 emits
 * a login background drawable and refreshes its cached file, and the default branch builds and
 * stores movie details from a VodMovie. Methods a, b and bindDisposable never read kind.
 */
package app.live;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;

import b1.d1_2;
import b1.e0_2;
import b1.i0_2;
import b1.j0_2;
import b1.z0_2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mast.lib.datas.CmsObj;
import com.mast.lib.utils.MD5Utils;
import com.mast.lib.utils.NetUtils;
import com.mast.lib.utils.Utils;
import com.soltalix.MainActivity;
import com.soltalix.base.BaseFragment;
import com.soltalix.datas.LiveInfoObject;
import com.soltalix.datas.UrlInfo;
import com.soltalix.datas.VodMovie;
import com.soltalix.datas.VodMovieDetails;
import com.soltalix.datas.VodMovieUrl;
import com.soltalix.db.cls.LIVEDBMgr;
import com.soltalix.db.cls.VODDBMgr;
import com.soltalix.pages.live.utils.LIBUtils;
import com.soltalix.utils.AppMain;
import com.melmeria.datas.CmdDatas;
import com.zqc.opencc.android.lib.ChineseConverter;

import f2.k0_2;
import f2.l0_2;

import vod.fetch.ExecutorHolder;
import json.JsonHelper;

import app.home.DelayedRefreshTask;
import app.home.HomePageEx;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import main.KeyFileFilter;

import okhttp3.Response;

import app.vod.movies.MovieHolder;
import app.vod.movies.VodSearchFragment;

import o1.a0_2;

import app.vod.ui.VodKindAdapter;

import voice.VoicePatterns;

import x1.z_2;

import yb.f0_2;

import zzl.vodml.tv.R;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.internal.disposables.CancellableDisposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * Holds several callback bodies; {@code kind} selects which one runs, {@code source} and
 * {@code argument} are the captured values.
 */
public final class ActionDispatcher implements Consumer, ObservableOnSubscribe, e1.g_2, e1.m_2, e1.n_2, x1.y_2 {
    /**
     * Selects the branch. accept handles 0, 3 and a default; c handles 6, 8 to 12 and a default;
     * subscribe handles 1, 4, 5 and a default. Any kind a method does not list falls into that
     * method's default branch.
     */
    public final int kind;
    /**
     * First captured value, cast per branch, for example a HostLoader for accept kind 0 or a
     * MainActivity for subscribe kinds 4 and 5; a wrong type throws ClassCastException at the
     * cast.
     */
    public final Object source;
    /**
     * Second captured value, cast per branch; accept's default, subscribe kind 4 and subscribe
     * kind 5 each check it for null before use.
     */
    public final Object argument;

    /**
     * Fixes kind at 13, which c sends to its default branch, where source and the uncast argument
     * go to the listener's x.
     */
    public ActionDispatcher(p1.a_2 source, Object argument, long dummy) {
        this.kind = 13;
        this.source = source;
        this.argument = argument;
    }

    /**
     * General constructor; nothing here checks that kind agrees with the types the branches later
     * cast source and argument to.
     */
    public ActionDispatcher(int kind, Object source, Object argument) {
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    // --- Method reference implementations ---

    @Override
    public void a(Object listener, b1.o_2 flags) {
        // Wraps flags together with field l of source, cast to p1.n_2, into a p1.b_2 and hands it
        // with argument to the listener's v.
        p1.c analytics = (p1.c) listener;
        p1.b_2 events = new p1.b_2(flags, ((p1.n_2) source).l);
        analytics.v((a0_2) argument, events);
    }

    @Override
    public int b(Object track) {
        // Returns 1 only when the codec's mime equals the format's o or z_2.c(format), and both c
        // (with source as Context and false) and d accept the format. Short-circuiting means c and
        // d are not called after a mime mismatch, and d is not called after c fails.
        x1.p_2 codec = (x1.p_2) track;
        androidx.media3.common.b_2 format = (androidx.media3.common.b_2) argument;
        String sampleMime = format.o;
        String codecMime = codec.b;
        boolean mimeMatch = codecMime.equals(sampleMime) || codecMime.equals(z_2.c(format));

        if (!mimeMatch || !codec.c((Context) source, format, false) || !codec.d(format)) {
            return 0;
        }

        return 1;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0: {
                // Adds a host to the CmsObj and then disposes the loader's subscription; an empty
                // value returns before either step.
                String url = (String) value;
                HostLoader loader = (HostLoader) source;
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                if (!url.startsWith("http")) {
                    url = "http://" + url;
                }
                CmsObj cms = (CmsObj) argument;
                cms.addHost(url);
                // Disposal comes after the host is added, so the subscription ends once one host
                // has been accepted; a null subscription is skipped.
                Disposable d = loader.subscription;
                if (d != null) {
                    d.dispose();
                }
                return;
            }
            case 3: {
                // Forwards the dispatcher's fields a and b, plus argument as b2.g_2, to the
                // listener's b.
                l0_2 listener = (l0_2) value;
                k0_2 dispatcher = (k0_2) source;
                int a = dispatcher.a;
                b2.g_2 info = (b2.g_2) argument;
                listener.b(a, dispatcher.b, info);
                return;
            }
            default: {
                // Replaces the lower adapter's items with the emitted list and selects position 0,
                // or -1 when the adapter then reports no items.
                List list = (List) value;
                androidx.appcompat.app.g_2 holder = (androidx.appcompat.app.g_2) source;
                VodKindAdapter adapter = ((HomePageEx) holder.b).downAdapter;
                if (adapter != null) {
                    adapter.items = list;
                    adapter.selectedPosition = adapter.getItemCount() > 0 ? 0 : -1;
                    adapter.notifyDataSetChanged();

                    HomePageEx fragment = (HomePageEx) holder.b;
                    // When the upper list exists but its adapter is empty, a DelayedRefreshTask is
                    // queued on the lower list's message queue instead of running inline.
                    if (fragment.upList != null && fragment.upAdapter.getItemCount() <= 0) {
                        ((HomePageEx) holder.b).downList.post(new DelayedRefreshTask(holder, 1));
                    }
                }

                // Message 13 is sent whether or not the adapter was present; only a null activity
                // skips it.
                MainActivity main = (MainActivity) argument;
                if (main != null) {
                    Utils.sendMsg(main.getHandler(), 13);
                }
                return;
            }
        }
    }

    @Override
    public void c(Object observer) {
        switch (kind) {
            case 6: {
                // Kinds 6 and 8 to 12 each cast argument to a different event type and pass it,
                // with the player from source, to a matching method of the listener supplied as
                // observer.
                p1.a_2 player = (p1.a_2) source;
                j0_2 event = (j0_2) argument;
                p1.c listener = (p1.c) observer;
                listener.o(player, event);
                return;
            }
            case 8: {
                p1.a_2 player = (p1.a_2) source;
                e0_2 event = (e0_2) argument;
                p1.c listener = (p1.c) observer;
                listener.a(player, event);
                return;
            }
            case 9: {
                p1.a_2 player = (p1.a_2) source;
                z0_2 event = (z0_2) argument;
                p1.c listener = (p1.c) observer;
                listener.F(player, event);
                return;
            }
            case 10: {
                p1.a_2 player = (p1.a_2) source;
                i0_2 event = (i0_2) argument;
                p1.c listener = (p1.c) observer;
                listener.C(player, event);
                return;
            }
            case 11: {
                p1.a_2 player = (p1.a_2) source;
                o1.c event = (o1.c) argument;
                p1.c listener = (p1.c) observer;
                listener.b(player, event);
                return;
            }
            case 12: {
                p1.a_2 player = (p1.a_2) source;
                d1_2 event = (d1_2) argument;
                p1.c listener = (p1.c) observer;
                listener.N(player, event);
                int width = event.a;
                return;
            }
            default: {
                // Reached by kind 13 from the three-argument constructor and by any unlisted kind;
                // argument is passed through uncast.
                p1.a_2 player = (p1.a_2) source;
                p1.c listener = (p1.c) observer;
                listener.x(player, argument);
                return;
            }
        }
    }

    /**
     * Joins the context from source with gb.j_2.h via yb.x_2.c, wraps a flow over it in a
     * CancellableDisposable, swaps that into consumer, and starts the flow with argument.
     */
    public void bindDisposable(sa.a_2 consumer) {
        gb.i_2 context = (gb.i_2) source;
        gb.i_2 inner = yb.x_2.c(gb.j_2.h, context, true);
        fc.d_2 scheduler = f0_2.a;
        // f0_2.a is added only when the joined context is not already it and has no element for
        // gb.e_2.h.
        if (inner != scheduler && inner.n(gb.e_2.h) == null) {
            inner = inner.s(scheduler);
        }
        ec.b_2 flow = new ec.b_2(inner, consumer);
        ec.a_2 subscriber = new ec.a_2(flow);
        CancellableDisposable newSub = new CancellableDisposable(subscriber);
        // Compare-and-set loop. A holder already DISPOSED disposes the new subscription and breaks
        // out. Otherwise the new one replaces the current one, the old one is disposed and the
        // flow starts. The inner loop retries while the holder still shows the value read, and the
        // outer loop rereads when another thread changed it.
        while (true) {
            Disposable current = (Disposable) consumer.get();
            if (current == DisposableHelper.DISPOSED) {
                newSub.dispose();
                break;
            }
            do {
                if (consumer.compareAndSet(current, newSub)) {
                    if (current != null) {
                        current.dispose();
                    }
                    flow.V(1, flow, (g4.a_2) argument);
                    return;
                }
            } while (consumer.get() == current);
        }

        // Reached only through the DISPOSED break.
        flow.V(1, flow, (g4.a_2) argument);
    }

    @Override
    public void subscribe(ObservableEmitter observer) {
        switch (kind) {
            case 1: {
                // Only the first recognition result is read, so an empty list throws
                // IndexOutOfBoundsException.
                String speech = (String) ((ArrayList) source).get(0);
                Context context = (Context) argument;

                String converted = ChineseConverter.a(context, speech);
                // Skips a leading 我 and any run of 想 or 要 and captures the rest, so 我想打开设置 gives
                // 打开设置. Because (.+) needs a character, only empty text fails to match, and then
                // nothing is emitted.
                Pattern p = Pattern.compile("我*[想要]*(.+)");
                Matcher m = p.matcher(converted);

                CmdDatas cmd = new CmdDatas();
                if (m.find()) {
                    int groupCount = m.groupCount();
                    // groupCount is 1, so input is the captured remainder, trimmed. Trimming can
                    // leave it empty, which skips the app lookup but still reaches the later
                    // patterns.
                    String input = m.group(groupCount).trim();
                    boolean matched = false;

                    // Opening an app: built-in names first, then installed launcher apps
                    if (!TextUtils.isEmpty(input)) {
                        // The text after the first 运行, 打开, 启动 or 进入 becomes the app name, so 打开设置
                        // gives 设置; with no such verb the whole input is used.
                        Pattern appPat = Pattern.compile("(运行|打开|启动|进入)(.*)");
                        Matcher appMatcher = appPat.matcher(input);
                        String appName = appMatcher.find() ? appMatcher.group(appMatcher.groupCount()) : input;

                        if (!TextUtils.isEmpty(appName)) {
                            // A built-in name gives a type 2 command holding just the name, and
                            // launcher apps are queried only when this test fails.
                            if (VoicePatterns.BUILTIN_APPS.matcher(appName).find()) {
                                cmd.type = 2;
                                cmd.args = new String[]{appName};
                                matched = true;
                            }

                            if (!matched) {
                                PackageManager pm = context.getPackageManager();
                                Intent intent = new Intent(Intent.ACTION_MAIN);
                                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                // Each launcher activity's label, passed through
                                // ChineseConverter.a, is compared case-insensitively with the
                                // name. The first equal one adds its package name as a second
                                // argument and stops the loop.
                                List<ResolveInfo> apps = pm.queryIntentActivities(intent, 0);
                                int len = apps == null ? 0 : apps.size();

                                for (int i = 0; i < len && !matched; i++) {
                                    ResolveInfo ri = apps.get(i);
                                    String label = ChineseConverter.a(context, ri.loadLabel(pm).toString());
                                    if (label.equalsIgnoreCase(appName)) {
                                        cmd.type = 2;
                                        cmd.args = new String[]{appName, ri.activityInfo.packageName};
                                        matched = true;
                                    }
                                }
                            }
                        }
                    }

                    if (!matched) {
                        // Channel switch: only the first matching pattern is examined
                        Pattern[] switchPatterns = VoicePatterns.SWITCH_PATTERNS;
                        int switchLen = switchPatterns.length;
                        int i = 0;
                        String found = null;
                        while (i < switchLen) {
                            Pattern cp = switchPatterns[i];
                            Matcher matcher = cp.matcher(input);
                            if (matcher.find()) {
                                int gc = matcher.groupCount();
                                // Groups are scanned from 0, the whole match, upward. The first
                                // non-empty group matching CONVERTIBLE is rewritten by
                                // TextBuilder.convert, and otherwise the first one matching DIGITS
                                // is kept as is.
                                for (int j = 0; j <= gc; j++) {
                                    String g = matcher.group(j);
                                    if (!TextUtils.isEmpty(g)) {
                                        if (VoicePatterns.CONVERTIBLE.matcher(g).find()) {
                                            TextBuilder builder = new TextBuilder(24);
                                            builder.convert(g);
                                            found = builder.value.toString();
                                            break;
                                        } else if (VoicePatterns.DIGITS.matcher(g).find()) {
                                            found = g;
                                            break;
                                        }
                                    }
                                }
                                break;
                            }
                            i++;
                        }

                        // A found channel gives a type 4 SWITCH command. Otherwise the fixed
                        // phrases are tried in order and the first match wins; for example 退出全屏
                        // fails the exact ^(退出)$ test and yields NON_FULLSCRENN.
                        if (!TextUtils.isEmpty(found)) {
                            cmd.type = 4;
                            cmd.args = new String[]{"SWITCH", found};
                        } else {
                            if (Pattern.compile("^(播放)$").matcher(input).find()) {
                                cmd.args = new String[]{"PLAY"};
                            } else if (Pattern.compile("^(退出)$").matcher(input).find()) {
                                cmd.args = new String[]{"EXIT"};
                            } else if (Pattern.compile("(退出|取消)全屏").matcher(input).find()) {
                                cmd.args = new String[]{"NON_FULLSCRENN"};
                            } else if (Pattern.compile("(恢复|进入)*全屏").matcher(input).find()) {
                                cmd.args = new String[]{"FULLSCRENN"};
                            } else if (Pattern.compile("(暂停|扇平)(播放)?").matcher(input).find()) {
                                cmd.args = new String[]{"PAUSE"};
                            } else if (Pattern.compile("(停止|结束)(播放)?").matcher(input).find()) {
                                cmd.args = new String[]{"STOP"};
                            } else if (Pattern.compile("(开始|恢复)(播放)?").matcher(input).find()) {
                                cmd.args = new String[]{"RE_PLAY"};
                            } else if (Pattern.compile("(上一)(页|部|个台|台|个|频道|节目|影片|集)").matcher(input).find()) {
                                cmd.args = new String[]{"UP"};
                            } else if (Pattern.compile("(下一)(页|部|个台|台|个|频道|节目|影片|集)").matcher(input).find()) {
                                cmd.args = new String[]{"DOWN"};
                            }

                            // No fixed phrase matched, so seek phrases are tried, rewind before
                            // fast-forward. If neither matches, rwMatcher holds the failed
                            // fast-forward matcher, but it is read only when direction is set.
                            if (cmd.args == null) {
                                Pattern rwPat = Pattern.compile("(快退|会退所|会退)(\\d+(个*小时))*(\\d+(分钟*))*(\\d+(秒))*");
                                Matcher rwMatcher = rwPat.matcher(input);
                                String direction = null;
                                if (rwMatcher.find()) {
                                    direction = "REWIND";
                                } else {
                                    Pattern ffPat = Pattern.compile("(快进|会进|外径|爱静|会计)(\\d+(个*小时))*(\\d+(分钟*))*(\\d+(秒))*");
                                    Matcher ffMatcher = ffPat.matcher(input);
                                    if (ffMatcher.find()) {
                                        direction = "FORWARD";
                                        rwMatcher = ffMatcher;
                                    } else {
                                        rwMatcher = ffMatcher;
                                    }
                                }

                                if (!TextUtils.isEmpty(direction)) {
                                    // Sum of the spoken amounts in milliseconds; units follow their numbers
                                    int gc = rwMatcher.groupCount();
                                    long ms = 0;
                                    int times = 1;
                                    // Groups 0, the whole match, through gc-1 are each searched
                                    // with TIME_PARTS. A digit run too long for a long makes
                                    // parseLong throw NumberFormatException.
                                    for (int i2 = 0; i2 < gc; i2++) {
                                        String unit = rwMatcher.group(i2);
                                        if (!TextUtils.isEmpty(unit)) {
                                            Matcher um = VoicePatterns.TIME_PARTS.matcher(unit);
                                            if (um.find()) {
                                                int ugc = um.groupCount();
                                                // k runs from ugc-1 down to 0, so a unit word read
                                                // first sets the multiplier for the number read
                                                // next, which then resets it to 1. For example,
                                                // reading 秒 and then 30 adds 30000. Words other than
                                                // 毫秒, 秒, 分钟 or ones ending in 小时 leave the
                                                // multiplier unchanged.
                                                for (int k = ugc - 1; k >= 0; k--) {
                                                    String u = um.group(k);
                                                    if (!TextUtils.isEmpty(u)) {
                                                        if (VoicePatterns.DIGITS.matcher(u).find()) {
                                                            ms = ms + times * Long.parseLong(u);
                                                            times = 1;
                                                            continue;
                                                        }
                                                        if (u.equals("毫秒")) {
                                                            times = 1;
                                                        } else if (u.equals("秒")) {
                                                            times = 1000;
                                                        } else if (u.equals("分钟")) {
                                                            times = 60000;
                                                        } else if (u.endsWith("小时")) {
                                                            times = 3600000;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    cmd.type = 4;
                                    cmd.args = new String[]{direction, String.valueOf(ms)};
                                } else {
                                    // Anything else becomes a type 1 search, matched against the
                                    // full converted text rather than input. Because (播?放?) may
                                    // match nothing, find succeeds at position 0, so a prefix is
                                    // stripped only when the text begins with it: 看新闻 gives 新闻,
                                    // while 我想看新闻 stays whole.
                                    Pattern gp = Pattern.compile("(看|打开|搜(索*)|(切换|跳转)(到*)|(播?放?))(.*)");
                                    Matcher gm = gp.matcher(converted);
                                    String text = gm.find() ? gm.group(gm.groupCount()) : converted;
                                    cmd.type = 1;
                                    cmd.args = new String[]{text};
                                }
                            } else {
                                // A fixed phrase matched, so the single keyword set above is sent
                                // as type 4.
                                cmd.type = 4;
                            }
                        }
                    }
                } else {
                    // Only empty converted text reaches here, and then the stream just completes.
                    cmd = null;
                }

                if (cmd != null) {
                    observer.onNext(cmd);
                }
                // Unlike the other branches, completion here is sent without an isDisposed check.
                observer.onComplete();
                return;
            }
            case 4: {
                MainActivity main = (MainActivity) source;
                long start = System.currentTimeMillis();
                // The HTTP client and the live database are set up first, because this branch uses
                // the database lookup and the download below.
                NetUtils.Ins().initOKHttp(AppMain.ctx());
                LIVEDBMgr db = LIVEDBMgr.Ins();
                db.createDB(AppMain.ctx());

                // key is both the database lookup name and, followed by a URL's MD5, the name of
                // the downloaded file.
                String key = main.getString(R.string.info_key_login_bg);
                LiveInfoObject info = (LiveInfoObject) argument;
                // A passed-in info is kept only if its name equals key, and otherwise it is
                // dropped, which skips the download. With no info passed, the database is queried
                // instead.
                if (info != null) {
                    if (!key.equals(info.getName())) {
                        info = null;
                    }
                } else {
                    info = db.queryInfoObjectForName(key);
                }

                Resources res = AppMain.res();
                int defId = R.drawable.main_login;
                Resources.Theme theme = main.getTheme();
                // Bundled default image, emitted whenever no cached file decodes.
                Drawable bg = ResourcesCompat.getDrawable(res, defId, theme);

                File dir = Utils.getExtraFileDir(AppMain.ctx());
                boolean cancelled;
                // Without an external directory only the default is emitted and the stream
                // completes, with no download.
                if (dir == null) {
                    cancelled = observer.isDisposed();
                    if (!cancelled) {
                        observer.onNext(bg);
                        observer.onComplete();
                    }
                    return;
                }

                // The first file KeyFileFilter accepts is used. Drawable.createFromPath returns
                // null for a null or undecodable path, which falls back to the default.
                File[] files = dir.listFiles(new KeyFileFilter(key));
                String localPath = (files != null && files.length > 0) ? files[0].getAbsolutePath() : null;
                Drawable cached = Drawable.createFromPath(localPath);
                if (cached == null) {
                    cached = bg;
                }

                cancelled = observer.isDisposed();
                if (!cancelled) {
                    observer.onNext(cached);
                }

                // The cached image is emitted first so something shows at once; a second onNext
                // follows only when a download is made and decodes.
                if (info != null) {
                    String url = info.getUrl();
                    if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                        // The cached file name ends with the MD5 of its source URL
                        String hash = MD5Utils.MD5(url);
                        // A download is made when only the default was available or the cached
                        // name does not end with this URL's hash, as happens after the URL
                        // changes. The old file is deleted before the new one is written.
                        if (cached == bg || !localPath.endsWith(hash)) {
                            if (!TextUtils.isEmpty(localPath)) {
                                File f = new File(localPath);
                                if (f.exists()) {
                                    f.delete();
                                }
                            }

                            // The name is key followed by the hash, so on a later run with the
                            // same URL the name check passes and no download is made.
                            String savePath = dir.getAbsolutePath() + File.separator + key + hash;
                            System.currentTimeMillis();
                            byte[] buf = new byte[8192];
                            // The body is copied in 8 KB chunks until read returns 0 or less.
                            // Exceptions during the copy are swallowed, so a partial file may fail
                            // to decode below, and then nothing more is emitted.
                            Response resp = NetUtils.Ins().getUrlBody(info.getUrl(), null, null);
                            FileOutputStream out = null;
                            try {
                                InputStream in = resp.body().byteStream();
                                out = new FileOutputStream(savePath);
                                int len;
                                while ((len = in.read(buf)) > 0) {
                                    out.write(buf, 0, len);
                                }
                                out.flush();
                            } catch (Exception e) {
                            } finally {
                                try { resp.close(); } catch (Exception e2) {}
                                try { out.close(); } catch (Exception e3) {}
                            }

                            System.currentTimeMillis();
                            Drawable downloaded = Drawable.createFromPath(savePath);
                            if (downloaded != null) {
                                boolean stopped = observer.isDisposed();
                                if (!stopped) {
                                    observer.onNext(downloaded);
                                }
                            }
                        }
                    }
                }

                System.currentTimeMillis();
                // Completion comes last, after any download, unless the subscriber has disposed.
                cancelled = observer.isDisposed();
                if (!cancelled) {
                    observer.onComplete();
                }
                return;
            }
            case 5: {
                MainActivity main = (MainActivity) source;

                CmdDatas cmd = (CmdDatas) argument;
                // A null command completes without emitting anything.
                if (cmd == null) {
                    boolean cancelled = observer.isDisposed();
                    if (!cancelled) {
                        observer.onComplete();
                    }
                    return;
                }

                // Type 1 runs a search and type 2 may send a broadcast; every non-null command
                // ends with onNext(TRUE) and onComplete when not disposed.
                int kind = cmd.type;
                if (kind == 1) {
                    String query = cmd.args[0];
                    // The converted query reaches only a search page already on top; the two paths
                    // below reread cmd.args[0] and search with the original text.
                    if (VoicePatterns.CONVERTIBLE.matcher(query).find()) {
                        TextBuilder builder = new TextBuilder(24);
                        builder.convert(query);
                        query = builder.value.toString();
                    }

                    ItemStack stack = ItemStack.getInstance();
                    BaseFragment top = stack.top();
                    if (top instanceof VodSearchFragment) {
                        VodSearchFragment search = (VodSearchFragment) top;
                        search.search(query);
                    } else {
                        top = null;
                        // Otherwise the stack is scanned from index 0 for the first search page;
                        // when none exists, idx ends equal to total.
                        List<BaseFragment> items = stack.items;
                        int total = items == null ? 0 : items.size();

                        int idx = 0;
                        while (idx < total) {
                            BaseFragment f = items.get(idx);
                            if (f instanceof VodSearchFragment) {
                                top = f;
                                break;
                            }
                            idx++;
                        }

                        // Pop everything above the existing search page
                        for (int i = idx + 1; i < total; i++) {
                            // One pop is requested per item above idx: with 5 items and the search
                            // page at index 1, three pops are queued. With no search page, the
                            // loop starts past total and pops nothing.
                            androidx.fragment.app.FragmentManager fm = main.getSupportFragmentManager();
                            fm.popBackStack();
                        }

                        if (top != null) {
                            VodSearchFragment search = (VodSearchFragment) top;
                            query = cmd.args[0];
                            search.search(query);
                        } else {
                            query = cmd.args[0];
                            // With no search page anywhere in the stack, a new one is built with
                            // the query and shown through changeFragment.
                            VodSearchFragment newSearch = new VodSearchFragment(query);
                            main.changeFragment(newSearch);
                        }
                    }
                } else if (kind == 2) {
                    String name = cmd.args[0];
                    // Only 回看 and 直播 send a broadcast, limited to this app's package by
                    // setPackage; other names take no action in this branch.
                    if (name.equals("回看")) {
                        main.sendBroadcast(new Intent("action.op.playback").setPackage(main.getPackageName()));
                    } else if (name.equals("直播")) {
                        main.sendBroadcast(new Intent("action.op.live").setPackage(main.getPackageName()));
                    }
                }

                if (4 == kind) {
                    boolean isMovie = ItemStack.getInstance().top() instanceof MovieHolder;
                }

                boolean cancelled = observer.isDisposed();
                if (!cancelled) {
                    observer.onNext(Boolean.TRUE);
                    observer.onComplete();
                }
                return;
            }
            default: {
                VodMovie movie = (VodMovie) source;
                // The value from com.bumptech.glide.c.A(movie) keys all rows for this movie, and
                // its old detail row is deleted before the rebuild.
                String parent = com.bumptech.glide.c.A(movie);
                VODDBMgr.Ins().delMovieDetail(parent);

                int webType = movie.getWebType();
                Context context = (Context) argument;
                VodMovieDetails details;
                // Web types 2 and 3 build the lines from the movie's own URL; any other type
                // fetches details from the remote API.
                if (webType == 2 || webType == 3) {
                    ArrayList<VodMovieUrl> list = new ArrayList();
                    // Lines are split on $$$, episodes on #, and each episode is text$url, so the
                    // movie's URL becomes one line holding one episode with text HD. An episode
                    // without $ makes parts[1] throw.
                    String allUrls = "HD$" + movie.getUrl();
                    UrlInfo tag = new UrlInfo();
                    List<UrlInfo> saved = VODDBMgr.Ins().queryUrlInfos();
                    int savedLen = saved == null ? 0 : saved.size();

                    ArrayList<UrlInfo> matched = new ArrayList(savedLen);
                    int maxSort = 0;
                    String[] ordered = null;
                    // ordered holds the names split from the fixed string; with no $$$ in it there
                    // is one name, so oLen is 1.
                    if (!TextUtils.isEmpty("dplayer")) {
                        ordered = "dplayer".split("\\$\\$\\$");
                        int oLen = ordered.length;

                        // Each name is looked up among the saved rows with indexOf, which relies
                        // on UrlInfo.equals. Found rows keep their sort and raise maxSort, while
                        // missing ones get sort -1 for now; with no saved rows, matched stays
                        // empty.
                        if (savedLen > 0) {
                            int i = 0;
                            while (i < oLen) {
                                tag.setName(ordered[i]);
                                int pos = saved.indexOf(tag);
                                if (pos >= 0) {
                                    UrlInfo info = saved.get(pos);
                                    matched.add(info);
                                    maxSort = Math.max(maxSort, info.getSort());
                                } else {
                                    UrlInfo empty = new UrlInfo();
                                    empty.setName(tag.getName());
                                    empty.setSort(-1);
                                    matched.add(empty);
                                }
                                i++;
                            }
                        }
                    }

                    int matchedLen = matched.size();
                    int i = 0;
                    // Placeholders take sorts after the highest saved one, so with a highest saved
                    // sort of 3 a placeholder gets 4. Rows without display text get one from
                    // tmp_line_key_fmt with their position.
                    while (i < matchedLen) {
                        UrlInfo item = matched.get(i);
                        if (item.getSort() == -1) {
                            maxSort++;
                            item.setSort(maxSort);
                        }
                        if (TextUtils.isEmpty(item.getInfo())) {
                            item.setInfo(context.getString(R.string.tmp_line_key_fmt, Integer.valueOf(i)));
                        }
                        i++;
                    }

                    // After sorting with a2.k_2(22), each raw line is stored at the position of
                    // its name in the sorted list, so the lines follow that order.
                    Collections.sort(matched, new a2.k_2(22));
                    String[] items = allUrls.split("\\$\\$\\$");
                    int itemsLen = items.length;
                    String[] sorted = new String[itemsLen];

                    int j = 0;
                    while (j < matchedLen) {
                        tag.setName(ordered[j]);
                        sorted[matched.indexOf(tag)] = items[j];
                        j++;
                    }

                    // Lines without a saved entry get generated names
                    while (j < itemsLen) {
                        // Extra lines are written into the next free slot before their generated
                        // row is appended, using the next sort value. For example, with no saved
                        // rows the single line goes to slot 0 with sort 1.
                        sorted[matched.size()] = items[j];
                        UrlInfo missing = new UrlInfo();
                        maxSort++;
                        missing.setSort(maxSort);
                        missing.setName(context.getString(R.string.tmp_line_fmt, Integer.valueOf(maxSort)));
                        missing.setInfo(context.getString(R.string.tmp_line_key_fmt, Integer.valueOf(maxSort)));
                        matched.add(missing);
                        j++;
                    }

                    // Lines are regrouped by episode: episode col of every line goes into
                    // list[col], whose urls, urlNames and urlKeys grow in line order and stay
                    // index-aligned. Each later line overwrites the episode's text.
                    int row = 0;
                    while (row < itemsLen) {
                        String[] urls = sorted[row].split("#");
                        UrlInfo info = matched.get(row);
                        int urlsLen = urls.length;

                        int col = 0;
                        while (col < urlsLen) {
                            String urlEntry = urls[col];
                            if (list.size() <= col) {
                                VodMovieUrl mu = new VodMovieUrl();
                                mu.setParent(parent);
                                mu.setIndex(col);
                                mu.setUrls(new ArrayList());
                                mu.setUrlKeys(new ArrayList());
                                mu.setUrlNames(new ArrayList());
                                list.add(mu);
                            }

                            String[] parts = urlEntry.split("\\$");
                            VodMovieUrl target = list.get(col);
                            target.setText(parts[0]);
                            target.getUrls().add(parts[1]);
                            target.getUrlNames().add(info.getInfo());
                            target.getUrlKeys().add(info.getName());
                            col++;
                        }
                        row++;
                    }

                    // urlCount is the number of episodes, not the number of lines.
                    details = new VodMovieDetails();
                    details.setParent(parent);
                    details.setTitle(movie.getTitle());
                    details.setImg(movie.getImg());
                    details.setImgWider(movie.getImg());
                    details.setWebType(movie.getWebType());
                    details.setViewType(movie.getViewType());
                    details.setUrlCount(list.size());

                    // Episode rows are inserted only when there are any, while the detail row is
                    // always inserted.
                    if (!list.isEmpty()) {
                        VODDBMgr.Ins().insertMovieUrls(list);
                    }
                    VODDBMgr.Ins().insertMovieDetail(details);
                } else {
                    // Other types request the detail entry for the movie's id; genApiParams fills
                    // params in the order time, token, key1, key2.
                    CmsObj cms = LiveManager.instance.getCmsObj();
                    String[] params = new String[4];
                    LIBUtils.genApiParams(params);

                    String host = ExecutorHolder.buildUrl("/api.php/provide/vod/?ac=detail&ids=" + movie.getUrl());
                    String url = host + "&time=" + params[0] + "&user=" + cms.getUserName()
                            + "&key1=" + params[2] + "&key2=" + params[3] + "&token=" + params[1];
                    String response = ExecutorHolder.request(url);

                    // The raw response is also saved as details.json under the app's external
                    // files directory.
                    File root = AppMain.ctx().getExternalFilesDir("");
                    String savePath = root.getAbsolutePath();
                    Utils.saveUStr(AppMain.ctx(), savePath, "details.json", response);

                    // An empty response leaves details null, which ends the stream with an error
                    // below. Old episode rows are deleted only when a response arrives.
                    if (TextUtils.isEmpty(response)) {
                        details = null;
                    } else {
                        VODDBMgr.Ins().delMovieUrls(parent);
                        JsonObject obj = JsonParser.parseString(response).getAsJsonObject();
                        JsonArray list = JsonHelper.getArray(obj, "list");
                        ArrayList<VodMovieUrl> urlList = new ArrayList();
                        details = new VodMovieDetails();
                        // Only the first entry of list is parsed, so an empty list throws. Rows
                        // are stored only when c.C returns true, but details is emitted either
                        // way.
                        JsonObject first = list.get(0).getAsJsonObject();
                        boolean ok = com.bumptech.glide.c.C(context, null, parent, first, null, details, urlList);
                        if (ok) {
                            details.setWebType(movie.getWebType());
                            details.setViewType(movie.getViewType());
                            if (!urlList.isEmpty()) {
                                VODDBMgr.Ins().insertMovieUrls(urlList);
                            }
                            VODDBMgr.Ins().insertMovieDetail(details);
                        }
                    }
                }

                // Non-null details are emitted once and then completed; null ends the stream with
                // a bare Throwable. Both paths check isDisposed first.
                if (details != null) {
                    ObservableEmitter em = observer;
                    boolean stopped = em.isDisposed();
                    if (!stopped) {
                        em.onNext(details);
                        em.onComplete();
                    }
                } else {
                    ObservableEmitter em = observer;
                    boolean stopped = em.isDisposed();
                    if (!stopped) {
                        em.onError(new Throwable());
                    }
                }
                return;
            }
        }
    }
}
