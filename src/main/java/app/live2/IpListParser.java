/*
 * Bundles many small, unrelated jobs into one object: the `type` code picks a role, and three
 * untyped slots (first, second, third) hold the objects that role works on. The roles are
 * little-endian reading into scratch arrays, subtitle cue lookup, writing stream samples to a
 * track, object pooling, writing document nodes to text, line reading, widget measuring, loudness
 * codec control, task result forwarding, and turning downloaded text into EPG or free-channel
 * database rows. The constructor a caller uses decides what each slot holds. Every method casts
 * the slots to the types it needs, so only the methods that match that constructor can be called;
 * any other call fails with ClassCastException or NullPointerException. Some roles need a set
 * order of calls, for example initTrack before writeSample, and hasNextLine before a line is
 * taken.
 */
package app.live2;

import android.content.Context;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Choreographer;
import android.widget.FrameLayout;

import back.AnimatedBackCallback;
import back.BackCallback;
import back.BackHandler;

import com.google.android.gms.internal.pal.o5;
import com.mast.lib.datas.IPObj;
import com.mast.lib.interfaces.Parser;
import com.mast.lib.utils.MLog;
import com.soltalix.datas.LiveChalObj;
import com.soltalix.datas.LiveChalUrlObj;
import com.soltalix.datas.LiveEpgObj;
import com.soltalix.datas.LiveKindObj;
import com.soltalix.datas.LiveTmpInfo;
import com.soltalix.db.cls.LIVEDBMgr;
import com.soltalix.pages.live.utils.LIBUtils;

import common.GestureUtils;

import compare.TypedComparator;

import cue.CueBuilder;

import debug.Checks;

import extractor.ExtractorOutput;
import extractor.TrackOutput;

import format.FormatBuilder;
import format.MimeTypeUtil;

import frame.FrameTicker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;

import lang.NullChecks;

import loudness.CodecUpdateListener;
import loudness.LoudnessApi;
import loudness.ParameterUpdateListener;

import measure.Measure;

import media.MediaUtil;
import media.TimestampAdjuster;
import media.VodFragment;

import nodes.Element;
import nodes.Entities;
import nodes.LeafNode;
import nodes.Node;
import nodes.OutputSettings;
import nodes.TextNode;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import pool.Pool;

import pooling.Factory;
import pooling.Poolable;
import pooling.Resetter;

import regex.MatchGroups;

import segment.ChalLoader;
import segment.DefaultSegmentIndex;
import segment.SeekMap;
import segment.SegmentIndex;
import segment.SegmentSource;

import select.NodeVisitor;

import stream.ShortReadException;

import streams.Stream;
import streams.StreamContext;

import strings.OutputBuffer;
import strings.StringUtil;

import subtitle.Subtitle;

import tasks.ObjectMap;
import tasks.OnCompleteListener;
import tasks.Task;
import tasks.TaskSource;

import ts.SectionPayloadReader;
import ts.TrackIdGenerator;

import widgets.DimensionBehaviour;
import widgets.Widget;
import widgets.WidgetContainer;

import zzl.vodml.tv.R;

/**
 * Implements several interfaces at once, but each instance serves only the interface methods that
 * match the slot contents its constructor set up.
 */
public class IpListParser implements Subtitle, SectionPayloadReader, Parser, NodeVisitor, SegmentSource, OnCompleteListener
{
    //不同 type 下 first/second/third 保存不同的对象
    public int type;
    /**
     * Public and untyped, so any code may replace a slot; each method casts the slot again on
     * every use instead of keeping a typed reference.
     */
    public Object first, second, third;

    /**
     * Records only the type; the boolean is not read, and all three slots stay null until they are
     * assigned directly.
     */
    public IpListParser(int type, boolean v) {
        this.type = type;
    }

    /**
     * ByteStreams.read keeps reading until len bytes arrive or the stream ends, so a smaller count
     * means the stream ended early, and that is reported as ShortReadException rather than
     * returned.
     */
    public static void readFully(
            final InputStream in, final byte[] buf, final int len) throws IOException {
        if (com.google.common.io.ByteStreams.read(in, buf, 0, len) != len) {
            throw new ShortReadException("Could not fill buffer");
        }
    }

    /**
     * Masking each byte with 0xff stops sign extension; for example bytes 0x01,0x02,0x00,0x00 give
     * 0x0201 = 513. startIndex+3 must be inside buf.
     */
    public static int readIntLE(int startIndex, byte[] buf) {
        return (buf[startIndex]&0xff) |
                ((buf[startIndex+1]&0xff)<<8) |
                ((buf[startIndex+2]&0xff)<<16) |
                ((buf[startIndex+3]&0xff)<<24);
    }

    /**
     * Needs the 4-byte scratch array that the int constructor puts in second; each call overwrites
     * it, so the decoded value must be used before the next call.
     */
    public int readLength(final InputStream in) throws IOException {
        byte[] buf = (byte[]) this.second;
        readFully(in, buf, 4);
        return readIntLE(0, buf);
    }

    /**
     * Decodes up to 8 bytes from startIndex through the 8-byte scratch array in third; for example
     * buf {1,2,3} at index 0 becomes 1 + 2·256 + 3·65536 = 197121. startIndex must not be greater
     * than buf.length, or the copy length goes negative.
     */
    public long readLongLE(int startIndex, byte[] buf) {
        byte[] arr = (byte[]) this.third;
        //不足8字节时剩余部分补0
        if (buf.length - startIndex < 8) {
            Arrays.fill(arr, (byte)0);
        }
        System.arraycopy(buf, startIndex, arr, 0, Math.min(buf.length-startIndex, 8));
        // The 0xffL mask widens each byte to an unsigned long before shifting; only byte 7 can set
        // the sign of the result.
        return (arr[0]&0xffl) |
                (arr[1]&0xffl)<<8 |
                (arr[2]&0xffl)<<16 |
                (arr[3]&0xffl)<<24 |
                (arr[4]&0xffl)<<32 |
                (arr[5]&0xffl)<<40 |
                (arr[6]&0xffl)<<48 |
                (arr[7]&0xffl)<<56;
    }

    /**
     * Gives an unsigned value from 0 to 65535; for example 0xFF,0xFF gives 65535, not -1.
     */
    public static int readShortLE(int startIndex, byte[] buf) {
        return (buf[startIndex]&0xff) |
                ((buf[startIndex+1]&0xff)<<8);
    }

    /**
     * For type 5 only the parsed EPG list is dropped, and the date format and channel name stay,
     * so parse can be called again; other types drop first and second but keep third.
     */
    @Override
    public void release() {
        switch(type) {
            case 5:
                this.second = null;
                break;
            default:
                this.second = null;
                this.first = null;
        }
    }
    
    /**
     * Type 4 role, which needs initTrack to have run: second is the timestamp adjuster, first is
     * the current format and third is the track output. Each call writes all remaining bytes of
     * data as one sample.
     */
    @Override
    public void writeSample(VodFragment data) {

        TimestampAdjuster adjuster = (TimestampAdjuster)this.second;
        // Fails fast with NullPointerException if initTrack has not yet stored an adjuster.
        adjuster.getClass();
        String info = MediaUtil.INFO;
        TimestampAdjuster lockedAdjuster = (TimestampAdjuster)this.second;

        long sampleTimeUs;
        // Reads both adjuster fields under the adjuster's own monitor, so they are one consistent
        // pair against any code that locks the same object.
        synchronized(lockedAdjuster) {
            if(lockedAdjuster.lastUncorrectedTimestampUs != -9223372036854775807L) {
                sampleTimeUs = lockedAdjuster.lastUncorrectedTimestampUs + lockedAdjuster.timestampOffsetUs;
            } else {
                sampleTimeUs = lockedAdjuster.getFirstSampleTimestampUs();
            }
        }

        adjuster = (TimestampAdjuster)this.second;
        long offsetUs = adjuster.getTimestampOffsetUs();
        // -9223372036854775807 marks a time that is not set; if either the sample time or the
        // offset is unknown, the payload is not written.
        if(sampleTimeUs == -9223372036854775807L) {
        } else if(offsetUs == -9223372036854775807L) {
        } else {
            androidx.media3.common.b_2 currentFormat = (androidx.media3.common.b_2)this.first;
            // The format is rebuilt and sent to the track only when offsetUs differs from
            // currentFormat.t, and it is sent before the sample data, so the track has the new
            // format before it gets the sample.
            if(offsetUs != currentFormat.t) {
                FormatBuilder builder = currentFormat.a();
                builder.subsampleOffsetUs = offsetUs;
                currentFormat = new androidx.media3.common.b_2(builder);
                this.first = currentFormat;
                ((TrackOutput)this.third).format(currentFormat);
            }

            // The sample is tagged with sampleTimeUs, flags 1, the full size, offset 0 and no
            // crypto data.
            int size = data.bytesLeft();
            ((TrackOutput)this.third).sampleData(size, data);
            ((TrackOutput)this.third).sampleMetadata(sampleTimeUs, 1, size, 0, null);
        }
    }

    /**
     * Valid only when second holds a ChalLoader; otherwise the cast throws.
     */
    @Override
    public SeekMap getSeekMap() {
        return (ChalLoader) second;
    }

    /**
     * Must run before writeSample: it stores the adjuster there and sends the format built by the
     * String constructor to a new track. The id must be generated before ensureInitialized, and
     * only then can trackId be read.
     */
    @Override
    public void initTrack(TimestampAdjuster adjuster, ExtractorOutput output, TrackIdGenerator idGenerator) {

        second = adjuster;
        idGenerator.generateNewId();
        idGenerator.ensureInitialized();
        TrackOutput trackOutput = output.track(idGenerator.trackId, 5);
        third = trackOutput;
        trackOutput.format((androidx.media3.common.b_2) first);
    }

    /**
     * Type 0 role: third is the sorted copy of every cue start and end time. A search result equal
     * to the array length means no event time is left, and it is reported as -1.
     */
    @Override
    public int findIndex(long timeUs) {
        long[] sortedTimes = ((long[])third);
        int index = MediaUtil.binarySearchCeil((long[])third, timeUs, false);
        return index < sortedTimes.length ? index : -1;
    }

    /**
     * Both bounds are checked, so an index taken from findIndex after it returned -1 is rejected
     * here rather than read.
     */
    @Override
    public long getTimeUs(int index) {
        Checks.checkArgument(index >= 0);
        long[] sortedTimes = (long[])this.third;
        Checks.checkArgument(index < sortedTimes.length);
        return sortedTimes[index];
    }

    /**
     * Cue i is active when second[2i] <= timeUs < second[2i+1], so the end is exclusive; a cue
     * from 1000000 to 2000000 is not returned at 2000000. Cues that already have a line come first
     * in the result, in list order, followed by the cues without one.
     */
    @Override
    public List getCues(long timeUs) {
        ArrayList cues = new ArrayList();
        ArrayList unsetLineCues = new ArrayList();

        for(int i = 0; i < ((List)this.first).size(); i += 1) {
            if(((long[])this.second)[i * 2] <= timeUs && timeUs < ((long[])this.second)[i * 2 + 1]) {
                CueInfo cueInfo = (CueInfo)((List)this.first).get(i);
                // -3.4028235E38F (negative Float.MAX_VALUE) is the marker for a cue with no line
                // set.
                if(cueInfo.cue.line == -3.4028235E38F) {
                    unsetLineCues.add(cueInfo);
                } else {
                    cues.add(cueInfo.cue);
                }
            }
        }

        Collections.sort(unsetLineCues, new TypedComparator(16));

        //未设置行位置的字幕按顺序分配行号
        for(int i = 0; i < unsetLineCues.size(); i += 1) {
            // Each unset cue is copied with a new line, -1 for the first after sorting and -2 for
            // the second, with lineType 1; the stored cue objects are not changed.
            CueBuilder builder = ((CueInfo)unsetLineCues.get(i)).cue.buildUpon();
            builder.line = (float)(-1 - i);
            builder.lineType = 1;
            cues.add(builder.build());
        }

        return (List)cues;
    }

    @Override
    public SegmentIndex getSegmentIndex() {
        // Valid for type 14, where third holds the DefaultSegmentIndex built from the owner's
        // stream.
        return (DefaultSegmentIndex) this.third;
    }

    @Override
    public int getSize () {
        // For type 0 this is the number of event times, which is twice the cue count, duplicates
        // included.
        return ((long[])third).length;
    }

    /**
     * Type 9 role. The object is marked released and reset before it goes back to the pool, so a
     * later obtain never gets an object with stale state. Returns whatever the pool's release
     * reports.
     */
    public boolean offerToPool (Object obj) {
        if(obj instanceof Poolable) ((Poolable)obj).getVerifier().released = true;
        ((Resetter)this.second).reset(obj);
        return ((Pool)this.third).release(obj);
    }

    /**
     * Takes a pooled object when there is one and otherwise creates one with the factory in first;
     * either way a Poolable is marked not released before it is returned.
     */
    public Object obtain() {
        Object obj = ((Pool)third).acquire();
        if (obj == null) {
            obj = ((Factory) first).create();
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) obj.getClass().toString();
        }
        if (obj instanceof Poolable) ((Poolable)obj).getVerifier().released = false;
        return obj;
    }

    /**
     * Starts a new line, then writes depth × indentAmount spaces, capped by maxPaddingWidth unless
     * that is -1; for example depth 3 with indentAmount 2 gives 6 spaces. Widths under 21 use the
     * shared padding table, and larger ones build a new string.
     */
    public void appendIndent(int depth) {
        OutputBuffer out = ((OutputBuffer)this.second).append('\n');
        OutputSettings settings = (OutputSettings)this.third;
        int width = depth * settings.indentAmount;
        int maxWidth = settings.maxPaddingWidth;
        String[] padding = StringUtil.padding;
        GestureUtils.checkArgument("width must be >= 0", width >= 0);
        GestureUtils.checkArgument(maxWidth >= -1);
        if(maxWidth != -1) {
            width = Math.min(width, maxWidth);
        }

        String indent;
        if(width < 21) {
            indent = padding[width];
        } else {
            char[] chars = new char[width];

            for(int i = 0; i < width; i++) {
                chars[i] = ' ';
            }

            indent = String.valueOf(chars);
        }

        out.appendText(indent);
    }

    public void drawTextRun(Element element, int depth) {
        // Writes the element's opening part; visitWidget calls it on entry to a node.
        element.writeHead((OutputBuffer) this.second, (OutputSettings)this.third);
    }

    public void drawTextOnPath(Element element, int depth) {
        // Writes the element's closing part; visitGuideline calls it on exit.
        element.writeTail((OutputBuffer) this.second, (OutputSettings)this.third);
    }

    public void drawText(LeafNode node, int depth) {
        node.writeHead((OutputBuffer) this.second, (OutputSettings)this.third);
    }

    public void drawNodeText(TextNode node, int flags, int depth) {
        // Text is escaped into the output buffer with the given flags plus bit 1 set.
        String text = node.text();
        OutputSettings settings = (OutputSettings)this.third;
        Entities.escape((OutputBuffer) this.second, text, settings, flags | 1);
    }

    @Override
    public void visitWidget(Node node, int depth) {
        // Matches the exact class, so a TextNode subclass is not escaped here and goes to the
        // later branches; any node that is not an Element must be a LeafNode, or the cast throws.
        if(node.getClass() == TextNode.class) {
            this.drawNodeText((TextNode)node, 0, depth);
        } else {
            if(node instanceof Element) {
                this.drawTextRun((Element)node, depth);
            } else {
                this.drawText((LeafNode)node, depth);
            }
        }
    }

    @Override
    public void visitGuideline(Node node, int depth) {
        // Only elements get a closing part; leaf and text nodes write nothing when they are left.
        if(node instanceof Element) {
            this.drawTextOnPath((Element)node, depth);
        }
    }

    public SparseArray getSparseArray() {
        // After a default-type parse this holds the server address under key 0, or it is empty if
        // the first line was malformed; it is null if the input was empty.
        return (SparseArray) first;
    }

    @Override
    public void parse(String data) {
        switch (type) {
            // Type 5 role: first is the date format and third is the channel name. second is given
            // a new list before the early returns, so a caller sees an empty list, and no database
            // write, when the data or the name is empty.
            case 5: {
                DateFormat dateFormat = (SimpleDateFormat) first;
                ArrayList<LiveEpgObj> epgObjs = new ArrayList<>();
                second = epgObjs;

                if (TextUtils.isEmpty(data)) return;

                String chalName = (String) third;
                if (TextUtils.isEmpty(chalName)) return;

                StringReader reader = null;
                try {
                    XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
                    reader = new StringReader(data);
                    parser.setInput(reader);
                    int eventType = parser.getEventType();
                    String time = null;
                    String date = null;
                    String epgName = null;
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        // getName is null for events that are not tags, and the string comparisons
                        // below then simply fail.
                        String nodeName = parser.getName();
                        MLog.d("j", "nodeName=" + nodeName + " eventType=" + eventType);
                        if (eventType == XmlPullParser.START_TAG) {
                            // The date from an item tag applies to every following prgItem until
                            // the next item tag.
                            if ("item".equals(nodeName)) {
                                date = parser.getAttributeValue(null, "date");
                                MLog.d("j", "item node item date=" + date);
                            }
                            if ("time".equals(nodeName)) {
                                // nextText moves the parser onto the closing tag, so the
                                // parser.next() at the end of the loop goes past it cleanly.
                                time = parser.nextText();
                            } else if ("name".equals(nodeName)) {
                                epgName = parser.nextText();
                            }
                        } else if (eventType == XmlPullParser.END_TAG && "prgItem".equals(nodeName)) {
                            try {
                                // time, date and epgName are not cleared between entries, so an
                                // entry with a missing tag reuses the value from the one before.
                                // time must contain a '-' separating start and end, or times[1]
                                // throws and the entry is skipped.
                                String[] times = time.split("-");
                                LiveEpgObj epgObj = new LiveEpgObj();
                                epgObj.setChalName(chalName);
                                String startStr = date + " " + times[0];
                                String endStr = date + " " + times[1];
                                epgObj.setStartTime(dateFormat.parse(startStr).getTime());
                                epgObj.setEndTime(dateFormat.parse(endStr).getTime());
                                // The stored date is the text before the first space in the
                                // formatted start time, so it depends on the pattern of the date
                                // format.
                                epgObj.setDate(dateFormat.format(new Date(epgObj.getStartTime())).split(" ")[0]);
                                epgObj.setEpgName(epgName);
                                if (epgObj.getEndTime() < epgObj.getStartTime()) {
                                    //跨天节目, 结束时间按下一天计算
                                    String nextDate = String.valueOf(Integer.valueOf(date).intValue() + 1);
                                    epgObj.setEndTime(dateFormat.parse(nextDate + " " + times[1]).getTime());
                                    epgObjs.add(epgObj);
                                    LiveEpgObj nextEpgObj = new LiveEpgObj();
                                    nextEpgObj.setDate(nextDate);
                                    nextEpgObj.setEpgName(epgObj.getEpgName());
                                    nextEpgObj.setEndTime(epgObj.getEndTime());
                                    nextEpgObj.setStartTime(epgObj.getStartTime());
                                    nextEpgObj.setChalName(chalName);
                                    epgObjs.add(nextEpgObj);
                                } else {
                                    epgObjs.add(epgObj);
                                }
                            } catch (Exception e) {
                                MLog.e("j", "epg parser item data err");
                            }
                            MLog.d("j", "epg time=" + time + " name=" + epgName);
                        }
                        eventType = parser.next();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MLog.e("j", "epg parser xml data err");
                } finally {
                    try {
                        // reader is still null if creating the parser failed; the
                        // NullPointerException is caught and ignored here.
                        reader.close();
                    } catch (Exception e) {
                    }
                }
                // Runs even after a mid-document XML error, so the entries parsed before the error
                // are still stored.
                LIVEDBMgr.Ins().insertEpgObjs(epgObjs);
                return;
            }
            default: {
                // Default role (the Context constructor): second is a Context and third is a
                // LiveTmpInfo. The previous address map is cleared and dropped first, so empty
                // data leaves getSparseArray returning null.
                SparseArray array = (SparseArray) first;
                if (array != null) {
                    array.clear();
                    first = null;
                }

                if (TextUtils.isEmpty(data)) return;

                first = new SparseArray<IPObj>(1);

                // The first line is "ip:port" and each later line is "name,filmId"; fields after
                // the first two on a line are ignored.
                String[] tempArray = data.split("\n");

                int len = tempArray.length;

                // Data made only of newlines splits into an empty array, which leaves an empty
                // address map and makes no database writes.
                if(len > 0) {
                    String fIpStr = tempArray[0].trim();
                    if (!TextUtils.isEmpty(fIpStr)) {
                        String[] fIpStrs = fIpStr.split(":");
                        // A first line with no colon adds no address, but the channel lines are
                        // still parsed.
                        if(fIpStrs.length>=2) {
                            IPObj ipObj = new IPObj();
                            ipObj.setIp(fIpStrs[0]);
                            ipObj.setPort(fIpStrs[1]);
                            ((SparseArray)first).put(0, ipObj);
                        }
                    }

                    //初始化频道信息
                    int listPos = 0;
                    LiveChalObj liveChalObj;
                    int total = len-1;
                    ArrayList<LiveChalObj> liveChalObjs = new ArrayList<>(total);
                    ArrayList<LiveChalUrlObj> liveChalUrlObjs = new ArrayList<>(total);

                    Context context = (Context) second;

                    String name = "";
                    // Without a Context the column and kind names are empty strings.
                    if(context != null) name = context.getString(R.string.free_chal_col_name);

                    // -2, both as text and as pType, marks the free-channel kind and each of its
                    // channels.
                    String typeS = String.valueOf(-2);

                    for (int i = 1; i < len; i++) {
                        // listPos counts every line, including blank or malformed ones, so
                        // positions can have gaps: "A,x", a blank line, then "B,y" give A list
                        // position 0 and UI position "1", and B list position 2 and UI position
                        // "3".
                        listPos ++;

                        String itemStr = tempArray[i].trim();
                        if(TextUtils.isEmpty(itemStr)) continue;

                        String[] itemStrs = itemStr.split(",");
                        if(itemStrs.length >= 2) {
                            liveChalObj = new LiveChalObj();
                            /**
                             * 设置频道列表Id
                             */
                            liveChalObj.setColId(typeS);

                            /**
                             * 设置频道列表名
                             */
                            liveChalObj.setColName(name);

                            /**
                             * 设置频道节目名
                             */
                            liveChalObj.setName(itemStrs[0]);
                            /**
                             * 设置频道filmid
                             */
                            liveChalObj.setFilmId(itemStrs[1]);
                            /**
                             * 设置频道的列表位置, 从0开始
                             */
                            liveChalObj.setListPos(listPos-1);

                            /**
                             *设置频道在UI中的显示位置 ,第一个为1
                             */
                            liveChalObj.setUiPos(String.valueOf(listPos));

                            /**
                             * 设置频道所属的Vod
                             */
                            liveChalObj.setVodId(typeS);
                            /**
                             * 设置频道所属的Vod的PType
                             */
                            liveChalObj.setPType(-2);
                            /**
                             * 设置频道的编码器类型
                             */
                            liveChalObj.setEncoder("NONE");
                            /**
                             * 设置频道所属的源
                             */
                            liveChalObj.setSrc("NONE");

                            LIBUtils.eId(liveChalObj, (LiveTmpInfo) third);

                            LiveChalUrlObj urlObj = new LiveChalUrlObj();
                            urlObj.setParser("DORLATO");
                            // The URL record uses the filmId as its URL.
                            urlObj.setUrl(liveChalObj.getFilmId());
                            LIBUtils.urlMakeKey(liveChalObj, urlObj);
                            liveChalObjs.add(liveChalObj);
                            liveChalUrlObjs.add(urlObj);
                        }

                    }

                    int chalNum = liveChalObjs.size();

                    LiveKindObj liveKindObj = new LiveKindObj();

                    liveKindObj.setChalNum(chalNum);
                    liveKindObj.setColId(typeS);
                    liveKindObj.setColName(name);
                    liveKindObj.setName(context != null ? context.getString(R.string.free_chal_name) : "");
                    liveKindObj.setPType(-2);
                    //每页8个频道
                    int pageNum = chalNum / 8;
                    if((chalNum % 8) != 0) pageNum++;
                    liveKindObj.setPageNum(pageNum);
                    MLog.d("j", liveKindObj.toString());
                    // The kind row is written first; then the free-channel caches and rows are
                    // cleared and filled again, so a list with only an address line leaves the
                    // kind with zero channels.
                    LIVEDBMgr mgr = LIVEDBMgr.Ins();

                    //先从数据据查询
                    LiveKindObj dbLiveKindObj = mgr.queryLiveKindForPType(-2);
                    //不为空 在更新
                    if(dbLiveKindObj != null) {
                        // The existing row's id is reused so the update changes that row instead
                        // of adding a second one.
                        liveKindObj.setId(dbLiveKindObj.getId());
                        mgr.updateLivekind(liveKindObj, false);
                    } else {
                        //为空插入
                        mgr.insertLiveKind(liveKindObj);
                    }

                    //先清空对应的列表缓存
                    mgr.clearFreeLiveChalCaches();
                    //清空免费频道数据
                    mgr.clearFreeLiveChalDatas();
                    //插入数据
                    mgr.insertFreeLiveChals(liveChalObjs, chalNum);
                    mgr.insertLiveChalUrlObjsToR(liveChalUrlObjs);
                }
                return;
            }
        }
    }

    public String nextLine () throws IOException {
        // The line comes from the peek that hasNextLine stored in third, and third is cleared so
        // that the next call reads a new line.
        if(!hasNextLine()) throw new NoSuchElementException();
        String ret = (String) third;
        third = null;
        return ret;
    }

    public boolean hasNextLine () throws IOException {
        // Type 8 role. Lines queued in the deque are served first and as they are, without
        // trimming. Reader lines are trimmed, and blank ones are skipped. Repeated calls do not
        // use up lines, because the peeked line stays in third until nextLine takes it.
        if(third == null) {
            ArrayDeque buffer = (ArrayDeque) second;
            if(!buffer.isEmpty()) {
                String head = (String)buffer.poll();
                head.getClass();
                third = head;
                return true;
            }
            //跳过空行
            do {
                third = ((BufferedReader)this.first).readLine();
                // At the end of the reader, third stays null, so later calls keep returning false.
                if (third == null) return false;
                third = ((String)third).trim();
            } while (((String)third).isEmpty());
        }
        return true;
    }

    public boolean measureWidget(int strategy, com.google.android.gms.internal.pal.p_2 measurer, Widget widget) {
        DimensionBehaviour[] behaviours = widget.dimensionBehaviours;
        DimensionBehaviour horizontal = behaviours[0];
        // The single Measure in second is reused for every widget, so its fields are overwritten
        // on each call, and results must be read before the next call.
        Measure measure = (Measure)this.second;
        measure.horizontalBehaviour = horizontal;
        measure.verticalBehaviour = behaviours[1];
        measure.horizontalDimension = widget.getWidth();
        measure.verticalDimension = widget.getHeight();
        measure.measuredNeedsSolverPass = false;
        measure.measureStrategy = strategy;
        DimensionBehaviour current = measure.horizontalBehaviour;
        DimensionBehaviour matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT;
        boolean horizontalMatch;
        if(current == matchConstraint) {
            horizontalMatch = true;
        } else {
            horizontalMatch = false;
        }

        boolean verticalMatch;
        if(measure.verticalBehaviour == matchConstraint) {
            verticalMatch = true;
        } else {
            verticalMatch = false;
        }

        boolean horizontalRatio;
        if(horizontalMatch && widget.dimensionRatio > 0.0F) {
            horizontalRatio = true;
        } else {
            horizontalRatio = false;
        }

        boolean verticalRatio;
        if(verticalMatch && widget.dimensionRatio > 0.0F) {
            verticalRatio = true;
        } else {
            verticalRatio = false;
        }

        DimensionBehaviour fixed = DimensionBehaviour.FIXED;
        int[] matchDefaults = widget.resolvedMatchDefaults;
        //按比例已确定尺寸的方向改为固定尺寸测量
        if(horizontalRatio && matchDefaults[0] == 4) {
            measure.horizontalBehaviour = fixed;
        }

        if(verticalRatio && matchDefaults[1] == 4) {
            measure.verticalBehaviour = fixed;
        }

        // The results are copied back into the widget, and the strategy is set back to 0 so the
        // shared Measure does not carry it over to the next call.
        measurer.b(widget, measure);
        widget.setWidth(measure.measuredWidth);
        widget.setHeight(measure.measuredHeight);
        widget.hasBaseline = measure.measuredHasBaseline;
        widget.setBaselineDistance(measure.measuredBaseline);
        measure.measureStrategy = 0;
        return measure.measuredNeedsSolverPass;
    }

    public void applyWidget(WidgetContainer container, int pass, int width, int height) {
        int minWidth = container.minWidth;
        int minHeight = container.minHeight;
        // The minimums are set to 0 while the new size is applied and restored afterwards, with
        // negative values stored as 0; then the root container in third is laid out with the given
        // pass.
        container.minWidth = 0;
        container.minHeight = 0;
        container.setWidth(width);
        container.setHeight(height);
        if(minWidth < 0) {
            container.minWidth = 0;
        } else {
            container.minWidth = minWidth;
        }

        if(minHeight < 0) {
            container.minHeight = 0;
        } else {
            container.minHeight = minHeight;
        }

        WidgetContainer root = (WidgetContainer) this.third;
        root.pass = pass;
        root.layout();
    }

    public void collectMatchWidgets(WidgetContainer container) {
        ((ArrayList)this.first).clear();
        int count = container.children.size();

        for(int i = 0; i < count; i += 1) {
            Widget widget = container.children.get(i);
            DimensionBehaviour[] behaviours = widget.dimensionBehaviours;
            DimensionBehaviour horizontal = behaviours[0];
            DimensionBehaviour matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT;
            if(horizontal == matchConstraint || behaviours[1] == matchConstraint) {
                ((ArrayList) this.first).add(widget);
            }
        }

        container.dependencyGraph.needsRebuild = true;
    }

    public void createController(int sessionId) {
        // Type 13 role: first is the set of codecs and third is the controller. Any earlier
        // controller is closed before a new one is made, so at most one is open at a time.
        LoudnessCodecController controller = (LoudnessCodecController) this.third;
        if(controller != null) {
            controller.close();
            this.third = null;
        }

        controller = LoudnessApi.create(sessionId, new CodecUpdateListener(this));
        this.third = controller;
        Iterator iterator = ((HashSet)this.first).iterator();

        //无法加入控制器的编解码器从集合中移除
        while(iterator.hasNext()) {
            boolean added = controller.addMediaCodec((MediaCodec)iterator.next());
            if(!added) {
                // Codecs the new controller does not accept are dropped from the set, so the set
                // lists only codecs the controller manages.
                iterator.remove();
            }
        }

    }

    public void removeCodec(MediaCodec codec) {
        // The controller is called only for a codec that was in the set, and only once a
        // controller exists.
        boolean removed = ((HashSet)this.first).remove(codec);
        if(removed) {
            LoudnessCodecController controller = (LoudnessCodecController)this.third;
            if(controller != null) {
                controller.removeMediaCodec(codec);
            }
        }

    }

    @Override
    public void onComplete(Task task) {
        ((o5)this.first).removeCallbacksAndMessages(null);
        TaskSource source = (TaskSource)this.second;
        if(task.isSuccessful()) {
            source.setResult(task.getResult());
        } else {
            // A canceled task completes the delegate of third with null instead of setting an
            // exception; any other failure is passed to the source, and getClass throws if the
            // failed task carries no exception.
            if(((ObjectMap)task).canceled) {
                ((ObjectMap) ((audio.synth.WebViewFactoryAdapter) third).delegate).completeWith(null);
            } else {
                Exception exception = task.getException();
                exception.getClass();
                source.setException(exception);
            }

        }
    }

    /**
     * Sets all slots directly, so the caller must supply the objects that the chosen type's
     * methods expect.
     */
    public IpListParser(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public IpListParser(int type) {
        this.type = type;
        // Type 13 gets an empty codec set and the default listener. Any other type gets scratch
        // arrays of 2, 4 and 8 bytes, the last two used by readLength and readLongLE.
        switch (type) {
            case 13: {
                ParameterUpdateListener listener = ParameterUpdateListener.DEFAULT;
                first = new HashSet<>();
                second = listener;
                return;
            }
            default:
                first = new byte[2];
                second = new byte[4];
                third = new byte[8];
        }
    }

    public IpListParser(app.ui.main.KindsLoader loader) {
        type = 7;
        first = loader;
        // Choreographer.getInstance belongs to the calling thread, which must have a Looper, or it
        // throws.
        second = Choreographer.getInstance();
        third = new FrameTicker(this);
    }

    public IpListParser(Context context) {
        // Sets up the default branch of parse; the list cache info in third is shared by every
        // channel parsed.
        type = 6;
        second = context;
        third = new LiveTmpInfo();
    }

    public IpListParser(ArrayList actives) {
        type = 0;
        // The active list is copied before it is made unmodifiable, so later changes to actives do
        // not reach the cues. For example cues [0,5] and [2,3] give second = {0,5,2,3} and a
        // sorted third = {0,2,3,5}, duplicates kept.
        first = Collections.unmodifiableList(new ArrayList<>(actives));
        second = new long[actives.size() * 2];
        for (int i = 0; i < actives.size(); i++) {
            CueInfo cueInfo = (CueInfo) actives.get(i);
            ((long[])second)[i * 2] = cueInfo.startTimeUs;
            ((long[])second)[i * 2 + 1] = cueInfo.endTimeUs;
        }
        third = Arrays.copyOf((long[])second, ((long[])second).length);
        Arrays.sort((long[])third);
    }

    public IpListParser(FrameLayout frameLayout) {
        type = 1;
        BackHandler originListener = (BackHandler) frameLayout;
        // API 34 and above gets the animated callback, API 33 the plain one, and older versions
        // null; the layout must implement BackHandler, or the cast throws.
        Object listener = Build.VERSION.SDK_INT >= 34 ? new AnimatedBackCallback() :
                Build.VERSION.SDK_INT >= 33 ? new BackCallback() : null;
        first = listener;
        second = originListener;
        third = frameLayout;
    }

    public IpListParser(String sampleMimeType) {
        type = 4;
        FormatBuilder formatBuilder = new FormatBuilder();
        // The container type is always "video/mp2t"; only the sample type comes from the caller,
        // and the format stays in first until initTrack sends it.
        formatBuilder.containerMimeType = MimeTypeUtil.normalize("video/mp2t");
        formatBuilder.sampleMimeType = MimeTypeUtil.normalize(sampleMimeType);
        first = new androidx.media3.common.b_2(formatBuilder);
    }

    public IpListParser(WidgetContainer container) {
        type = 3;
        first = new ArrayList<>();
        second = new Measure();
        third = container;
    }

    /**
     * The pool, factory and resetter go in the slots that offerToPool and obtain read.
     */
    public IpListParser(Pool pool, Factory factory, Resetter resetter) {
        type = 9;
        third = pool;
        first = factory;
        second = resetter;
    }

    public IpListParser(Matcher matcher, String input) {
        type = 12;
        // input is only null-checked; it is not stored.
        NullChecks.checkParameter(input, "input");
        first = matcher;
        second = new MatchGroups(this);
    }

    public IpListParser(ArrayDeque buffer, BufferedReader reader) {
        // The deque holds lines to be served before the reader is read again; third starts null,
        // so the first hasNextLine reads a line.
        type = 8;
        this.second = buffer;
        this.first = reader;
    } 

    public IpListParser(androidx.emoji2.text.r_2 owner) {
        type = 14;
        first = owner;
        // A loader is built from owner.k, and owner.l is null-checked before it is wrapped as the
        // segment index that getSegmentIndex returns.
        second = GestureUtils.createLoader((StreamContext)owner.k);
        Stream stream = (Stream)owner.l;
        NullChecks.checkParameter(stream, "<this>");
        third = new DefaultSegmentIndex(stream);
    }
}
