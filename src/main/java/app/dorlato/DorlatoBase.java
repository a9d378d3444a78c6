package app.dorlato;

import android.content.Context;
import android.text.TextUtils;

import com.mast.lib.datas.CmsObj;
import com.mast.lib.utils.MD5Utils;
import com.mast.lib.utils.MLog;
import com.mast.lib.utils.NetUtils;
import com.mast.lib.utils.Utils;

import java.io.File;

import java.util.HashMap;
import java.util.Map;

/**
 * Resolves channel streams through a player service on local port 9906 and persists a two-line
 * config name. Both switch methods build a cmd.xml request, send it through fetchUrl with the
 * cached CmsObj's hosts and headers, and return a local .ts URL only when the reply contains
 * "success". readConfigName tries several stored copies in turn and writes an accepted value back
 * through saveConfigName. Both config methods need context to be set first.
 */
public abstract class DorlatoBase {
  public Context context;
  public String address;
  public boolean active;
  /**
   * Lazily filled cache. getCachedCms always uses the same literal key, so it holds at most one
   * CmsObj.
   */
  public Map<String, Object> cmsCache = new HashMap<>();

  public static String fetchUrl(String url, CmsObj cms) {
    // Delegates with a null callback map.
    return fetchUrlWithCallback(url, null, cms);
  }

  public static String fetchUrlWithCallback(String url, Map<String, String> cb, CmsObj cms) {
    return NetUtils.Ins().getDorlatoUrl(url, cms.getHosts(), cms.genDefaultHeaders(), cb);
  }

  /**
   * Example: vodid "abc", address "srv", port "80" sends id=abc&server=srv:80. On success it
   * returns the stream path /abc.ts on the same local port, and otherwise null. An empty or failed
   * reply also gives null.
   */
  public static String switchChannel(CmsObj cms, String address, String port, String vodid) {
    String ret = null;
    StringBuilder tmp = new StringBuilder();
    tmp.append("http://127.0.0.1:9906/cmd.xml?cmd=switch_chan&id=");
    tmp.append(vodid);
    tmp.append("&server=");
    tmp.append(address);
    tmp.append(":");
    tmp.append(port);
    String reqUrl = tmp.toString();
    String reqValStr = fetchUrl(reqUrl, cms);
    MLog.d("MASTLIB", "reqUrl = " + reqUrl);
    MLog.d("MASTLIB", "reqValStr = " + reqValStr);
    if (!TextUtils.isEmpty(reqValStr) && reqValStr.contains("success")) {
      ret = "http://127.0.0.1:9906/" + vodid + ".ts";
    }
    return ret;
  }

  public static String switchChannelWithToken(CmsObj cms, String address, String port, String vodid,
      String cid, String inid) {
    // The token is sent as both playkey and username. The key field is the MD5 of the fixed prefix
    // followed by the token.
    String tk = cms.getToken();
    String mac = NetUtils.Ins().getMac();
    String ms = "YOUR_PLAY_KEY_SALT" + tk;
    String ul = MD5Utils.MD5(ms);
    StringBuilder tmp = new StringBuilder();
    tmp.append("http://127.0.0.1:9906/cmd.xml?cmd=switch_chan&id=");
    tmp.append(vodid);
    tmp.append("&server=");
    tmp.append(address);
    tmp.append(":");
    tmp.append(port);
    tmp.append("&userid=$user=$mac=");
    tmp.append(mac);
    tmp.append("$playkey=");
    tmp.append(tk);
    tmp.append("$username=");
    tmp.append(tk);
    // cid fills both channelid and vodid in the userid segment. The vodid argument is used only
    // for the id parameter and the returned stream name.
    tmp.append("$channelid=");
    tmp.append(cid);
    tmp.append("$columnid=");
    tmp.append(inid);
    tmp.append("$vodid=");
    tmp.append(cid);
    tmp.append("$key=");
    tmp.append(ul);
    String reqUrl = tmp.toString();
    String reqValStr = fetchUrl(reqUrl, cms);
    String ret = null;
    if (!TextUtils.isEmpty(reqValStr) && reqValStr.contains("success")) {
      ret = "http://127.0.0.1:9906/" + vodid + ".ts";
    }
    return ret;
  }

  public CmsObj getCms() {
    return getCachedCms();
  }

  public final CmsObj getCachedCms() {
    // The literal is never formatted; it only serves as the cache key.
    String url = "%s:9500/list/live.txt";
    if (!cmsCache.containsKey(url)) {
      cmsCache.put(url, new CmsObj(".bs_conf"));
    }
    return (CmsObj) cmsCache.get(url);
  }

  /**
   * Lookup order: first the .hs_conf_name file in the databases folder, then the sd-card root
   * copy, read by readUStr and then as raw content. Last comes the defName file, which is read
   * once and deleted. The result is split on newlines and accepted only with exactly two parts.
   * For example, "a\nb" or "a\nb\n" gives {"a","b"}, since split drops trailing empty strings,
   * while "a" or "a\nb\nc" gives null. An accepted pair is saved back so later reads find it in
   * the databases folder.
   */
  public final String[] readConfigName(String defName) {
    Context appCtx = context;
    String configName = null;
    String sdcardDirpath = Utils.getRootPath(appCtx);
    // Both sd-card File objects are built from getRootPath and the same file name.
    File primarySdcardFile = new File(sdcardDirpath, ".hs_conf_name");
    File primarySdcardSaveFile = new File(Utils.getRootPath(appCtx), ".hs_conf_name");
    File dataDir = appCtx.getFilesDir().getParentFile();
    File[] files = dataDir.listFiles(new DatabaseDirFilter(1));
    if (files != null && files.length > 0) {
      String dbDir = files[0].getAbsolutePath();
      File f = new File(dbDir, ".hs_conf_name");
      String dataFilepath = f.getAbsolutePath();
      configName = Utils.readUStr(appCtx, dataFilepath);
    }
    if (TextUtils.isEmpty(configName)) {
      String filepath = primarySdcardSaveFile.getAbsolutePath();
      configName = Utils.readUStr(appCtx, filepath);
      if (TextUtils.isEmpty(configName)) {
        configName = Utils.rFileContent(filepath);
      }
    }
    if (TextUtils.isEmpty(configName)) {
      String filepath = primarySdcardFile.getAbsolutePath();
      configName = Utils.readUStr(appCtx, filepath);
      if (TextUtils.isEmpty(configName)) {
        configName = Utils.rFileContent(filepath);
      }
    }
    if (TextUtils.isEmpty(configName)) {
      String filepath = new File(sdcardDirpath, defName).getAbsolutePath();
      File tmpFile = new File(filepath);
      if (tmpFile.exists()) {
        configName = Utils.rFileContent(tmpFile.getAbsolutePath());
        tmpFile.delete();
      }
    }
    String[] ret = null;
    if (!TextUtils.isEmpty(configName)) {
      ret = configName.split("\n");
      if (ret.length == 2) {
        saveConfigName(ret);
      } else {
        ret = null;
      }
    }
    return ret;
  }

  /**
   * Does nothing unless there are at least two entries and the first two are non-empty. Only
   * data[0] and data[1] are joined with a newline; any further entries are ignored. The value goes
   * into the databases folder when one exists, and otherwise through the name-only saveUStr
   * overload. data must not be null.
   */
  public final void saveConfigName(String[] data) {
    if (data.length >= 2 && !TextUtils.isEmpty(data[0]) && !TextUtils.isEmpty(data[1])) {
      Context appCtx = context;
      File dataDir = appCtx.getFilesDir().getParentFile();
      boolean saved = false;
      File[] files = dataDir.listFiles(new DatabaseDirFilter(0));
      if (files != null && files.length > 0) {
        File dbDir = files[0];
        String dbDirpath = dbDir.getAbsolutePath();
        StringBuilder tmp = new StringBuilder();
        tmp.append(data[0]);
        tmp.append("\n");
        tmp.append(data[1]);
        String val = tmp.toString();
        Utils.saveUStr(appCtx, dbDirpath, ".hs_conf_name", val);
        saved = true;
      }
      if (!saved) {
        StringBuilder tmp = new StringBuilder();
        tmp.append(data[0]);
        tmp.append("\n");
        tmp.append(data[1]);
        String val = tmp.toString();
        Utils.saveUStr(appCtx, ".hs_conf_name", val);
      }
    }
  }
}
