/*
 * Rebuilds the live-TV channel data in the local database and picks the channel to start on, or
 * updates the favourites after one channel's favourite flag changes. The caller sets loader and
 * state before run. Mode 0 does the full load, and any other mode does the favourite update. Both
 * paths null those two fields when they finish, so an instance is good for one run. The full load
 * numbers unlocked channels per kind and overall, pages them eight to a page, and rebuilds the
 * favourite kind. It restores the cached kind and channel, writes the start position into state
 * and notifies the loader's listeners.
 */
package app.live;

import android.text.TextUtils;

import app.vod.player.LivePlayerFragment;

import com.mast.lib.datas.CmsObj;
import com.mast.lib.utils.MLog;
import com.mast.lib.utils.ShareAdapter;
import com.soltalix.datas.LiveCKindObj;
import com.soltalix.datas.LiveCacheChalObj;
import com.soltalix.datas.LiveCacheKindObj;
import com.soltalix.datas.LiveChalObj;
import com.soltalix.datas.LiveKindObj;
import com.soltalix.db.cls.LIVEDBMgr;
import com.soltalix.utils.AppMain;

import java.util.ArrayList;
import java.util.List;

import playback.AppEventListener;
import app.dorlato.DorlatoBase;
import app.live2.IpListParser;
import zzl.vodml.tv.R;

public final class ChalLoadTask implements Runnable {

	public final int mode;
	/**
	 * Supplies the CMS object, the canPlay flag and the listeners; must be set before run and is
	 * nulled afterwards.
	 */
	public LiveManager loader;
	/**
	 * Player fragment whose kind list, indexes and cache kinds this task fills in; set before run,
	 * nulled afterwards.
	 */
	public LivePlayerFragment state;

	public ChalLoadTask(int mode) {
		this.mode = mode;
	}

	@Override
	public void run() {
		// Mode 0 is the full reload; every other value, not just 1, takes the favourite path.
		switch (this.mode) {
		case 0:
			loadAll();
			break;
		default:
			loadFav();
			break;
		}
	}

	private void loadAll() {
		// canPlay stays false unless a start channel is found near the end, so an exception before
		// that point leaves it false.
		this.loader.canPlay = false;

		// load kinds, chals
		final CmsObj cms = this.loader.getCmsObj();
		final LIVEDBMgr db = LIVEDBMgr.Ins();
		try {
			final String all = this.state.getResString(R.string.all_kind_col_name);
			final String fav = this.state.getResString(R.string.favorite_col_name);

			// add all kind
			final LiveKindObj kObj = new LiveKindObj();
			// The all kind is built in memory only and never written to the database; it goes at
			// index 0, ahead of the stored kinds.
			kObj.setCKNum(0);
			kObj.setHaveChildren(false);
			kObj.setName(this.state.getResString(R.string.all_kind_tran_name));
			kObj.setColName(all);
			kObj.setColId(all);
			this.state.chalList = db.queryLiveKinds();
			this.state.chalList.add(0, kObj);

			LiveKindObj freeKind = null;
			// An expired CMS loads the free server list into cms and puts the free kind (pType
			// -2), if stored, ahead of the all kind.
			if (cms.isExpired()) {
				final String ipText = DorlatoBase.fetchUrl("/list/server/free.txt", cms);
				final IpListParser parser = new IpListParser(this.state.getHostContext());
				parser.parse(ipText);
				cms.setIps(parser.getSparseArray());
				parser.release();

				freeKind = db.queryLiveKindForPType(-2);
				if (freeKind != null)
					this.state.chalList.add(0, freeKind);
			}

			int startPos = 0;
			// The loop below skips the first startPos entries of chalList: 2 on an expired CMS and
			// 1 otherwise.
			if (cms.isExpired())
				startPos = 2;
			else
				startPos = 1;

			final ArrayList<LiveChalObj> favList = new ArrayList<LiveChalObj>();
			final ArrayList<LiveChalObj> kindFavList = new ArrayList<LiveChalObj>();
			final ShareAdapter adt = ShareAdapter.Ins(AppMain.ctx());
			final String pwd = adt.getStr(AppMain.ctx().getString(R.string.live_chal_password));
			// An unset password becomes empty, so any channel with a password counts as locked;
			// contains is a substring test, so a stored "90123" unlocks a channel whose pwd is
			// "12".
			final String password = TextUtils.isEmpty(pwd)?"":pwd;
			// load all chals
			int chalUsedAll = 0;
			// chalUsedAll is not reset per kind, so if the first kind has 3 unlocked channels, the
			// next kind's first unlocked one gets uiPos 4.
			for (int i = startPos; i < this.state.chalList.size(); i++) {
				final LiveKindObj kind = this.state.chalList.get(i);
				final List<LiveChalObj> kindList = db.queryLiveChalsForCol(kind.getColId(), kind.getColName(), false);
				final int chalSize = kindList == null ? 0 : kindList.size();
				if (chalSize == 0)
					continue;
	
				int chalUsedSize = 0;
				for (int j = 0; j < kindList.size(); j++) {
					final LiveChalObj chal = kindList.get(j);
					final String pw = chal.getPwd();
					// Locked channels get listPos -1 and no uiPos, so they drop out of paging and
					// numbering. Unlocked ones count 0.. within the kind with no gaps, while
					// uiPos counts 1.. across all kinds.
					if(!TextUtils.isEmpty(pw) && !password.contains(pw)){
						chal.setListPos(-1);
					}else{
						chal.setListPos(chalUsedSize);
						chalUsedAll++;
						chal.setUiPos(String.valueOf(chalUsedAll));
						chalUsedSize++;
					}
					chal.toString();
				}

				// Locked channels are written too, so their -1 listPos is stored with them.
				db.updateLiveChals(kindList, kindList.size());

				// Kinds with no unlocked channel keep the chalNum and pageNum the database already
				// held. Pages hold eight, so 17 unlocked channels give 17/8=2 plus 1 for the
				// remainder: 3 pages.
				if(chalUsedSize>0){
					int numPage = chalUsedSize / 8;
					if (chalUsedSize % 8 != 0)
						numPage++;
					kind.setChalNum(chalUsedSize);
					kind.setPageNum(numPage);
					db.updateLivekind(kind, false);
				}
			}
			//update all chal total
			int numPage = chalUsedAll / 8;
			if (chalUsedAll % 8 != 0)
				numPage++;
			// The all kind's totals count only unlocked channels of the kinds the loop scanned.
			kObj.setChalNum(chalUsedAll);
			kObj.setPageNum(numPage);
			// update fav kind
			int chalSize = 0;
			int kindChalSize = 0;
			List<LiveChalObj> allList = db.queryLiveFavList(false);

			chalSize = allList == null ? 0 : allList.size();
			int favIndex = 0;
			// Each stored favourite is matched by name against the rebuilt channels. The first
			// match decides its listPos: -1 if that match is locked, else the next slot from
			// kindChalSize. The match with the same vodId, or else the first, supplies the fields
			// copied back onto it.
			for (int i = 0; i < chalSize; i++) {
				final LiveChalObj allChal = allList.get(i);
				final String allUrl = allChal.getVodId();
				final boolean isEmp = TextUtils.isEmpty(allUrl);

				final List<LiveChalObj> favNameList = db.queryLiveChalForName(allChal.getName());
				final int size = favNameList == null ? 0 : favNameList.size();
				LiveChalObj tempA = null;
				for (int j = 0; j < size; j++) {
					final LiveChalObj favAll = favNameList.get(j);
					final String favUrl = favAll.getVodId();
					// Every name match is flagged as favourite and collected in favList, so a name
					// shared by several columns yields several entries.
					favAll.setIsFav(true);
					if (j == 0) {
						allChal.setIsFav(true);
						favIndex = favAll.getListPos() < 0 ? -1 : kindChalSize++;
						allChal.setListPos(favIndex);
						kindFavList.add(allChal);
						tempA = favAll;
					}
					if (!isEmp && allUrl.equals(favUrl))
						tempA = favAll;

					favList.add(favAll);
				}

				// A favourite with no name match never reaches kindFavList, so it disappears when
				// the favourite table is rebuilt below.
				if (tempA != null) {
					allChal.setVodId(tempA.getVodId());
					allChal.setEpgUrl(tempA.getEpgUrl());
					allChal.setColName(tempA.getColName());
					allChal.setColId(tempA.getColId());
					allChal.setEncoder(tempA.getEncoder());
					allChal.setUiPos(tempA.getUiPos());
					allChal.setImgUrl(tempA.getImgUrl());
					allChal.setSort(tempA.getSort());
					allChal.setPwd(tempA.getPwd());
				}
			}

			// update fav kind info
			db.clearLiveFavList();
			// Both favourite tables are emptied and refilled only when some favourite survived;
			// with none they stay empty and the kind gets zero channels.
			db.clearLiveFavListCache();
			chalSize = kindFavList.size();

			int totalChalSize = 0;
			if (chalSize > 0) {
				for (int i = 0; i < chalSize; i++) {
					final LiveChalObj obj = kindFavList.get(i);
					// Only unlocked favourites count toward the favourite kind's channel and page
					// totals.
					if (obj.getListPos() >= 0)
						totalChalSize++;
				}
				db.updateLiveChals(favList, chalSize);
				db.insertLiveFavList(kindFavList);
			}

			numPage = totalChalSize / 8;
			if (totalChalSize % 8 != 0)
				numPage++;

			// The favourite kind is created when absent and updated otherwise; here it is given
			// pType -1 and colId "-1", which the lookup by pType -1 further down depends on.
			LiveKindObj favLiveKind = db.queryLivekind(fav);
			final boolean newKFav = favLiveKind == null;
			if (newKFav) {
				favLiveKind = new LiveKindObj();
			}
			favLiveKind.setPType(-1);
			favLiveKind.setChalNum(totalChalSize);
			favLiveKind.setPageNum(numPage);
			favLiveKind.setColName(fav);
			favLiveKind.setName(this.state.getResString(R.string.favorite_name));
			favLiveKind.setColId(String.valueOf(-1));
			if (newKFav)
				db.insertLiveKind(favLiveKind);
			else
				db.updateLivekind(favLiveKind, false);

			// The favourite kind is re-read, so chalList[0] is a different object from
			// favLiveKind, and the identity checks below test both. The head of chalList is now
			// favourite, then free (if any), then all, then the stored kinds.
			this.state.chalList.add(0, db.queryLivekind(fav));
			// curKindIndex holds the full list size and bounds the fallback scan further down.
			this.state.curKindIndex = this.state.chalList.size();

			// Rebuilds the all-data table from the channels just updated, with the caches cleared
			// before and after the insert.
			db.clearLiveDatasCacheForAll();
			db.clearLiveDatasForAll();
			db.clearLiveChalsCache();
			db.insertLiveDatasInAll();
			db.clearLiveDatasCacheForAll();
			db.clearLiveChalsCache();

			LiveCacheKindObj tempKind = null;
			LiveCacheChalObj tempChal = null;
			// The cached kind and channel are only restored on a CMS that is not expired; an
			// expired one starts in the free kind when it exists.
			if (!cms.isExpired()) {
				tempChal = db.queryCacheChal();
				tempKind = db.queryCacheKind();
			}

			// Only the stored kind says whether to start in the favourites; the flag the channel list
			// left from its browsing (a reload after unlocking) says nothing of the current kind.
			this.state.isDataLoaded = false;
			// An empty favourite kind drops the cached kind, so the start falls back to the all
			// kind.
			if (tempKind != null && tempKind.getColName().equals(favLiveKind.getColName())) {
				this.state.isDataLoaded = favLiveKind.getChalNum() > 0;
				if (!this.state.isDataLoaded)
					tempKind = null;
			}

			LiveKindObj preKind = null;
			if (cms.isExpired() && freeKind != null)
				preKind = freeKind;
			else {
				if (tempKind != null)
					preKind = db.queryLivekind(tempKind.getColName());
				if (preKind == null)
					preKind = kObj;
			}
			this.state.kindObjPrevious = preKind;

			LiveChalObj tempTs = null;

			// The cached channel is looked up where the chosen kind keeps it: by name and vodId
			// among favourites, by name in the free list, by name and vodId across all channels,
			// or within its column.
			if (tempChal != null) {
				if (this.state.isDataLoaded) {
					tempTs = db.queryLiveFavChal(tempChal.getName(), tempChal.getVodId());
				} else {
					if (preKind == freeKind)
						tempTs = db.queryFreeLiveChalForName(tempChal.getName());
					else {
						if (preKind == kObj)
							tempTs = db.queryLiveChalForAll(tempChal.getName(), tempChal.getVodId());
						else
							tempTs = db.queryLiveChal(tempChal.getName(), tempChal.getColName(), tempChal.getVodId());
					}
				}
			}

			// When the cached channel is gone or none was cached, the first channel on page 0 of
			// the chosen kind is used.
			if (tempTs == null) {
				List<LiveChalObj> listA = null;
				if (this.state.kindObjPrevious == freeKind) {
					listA = db.queryFreeLiveChalsForPage(0);
				} else if (this.state.kindObjPrevious == kObj) {
					listA = db.queryLiveChalsForAll(0);
				} else
					listA = this.state.isDataLoaded ? db.queryLiveFavList(0) : db.queryLiveChalsForCol(this.state.kindObjPrevious.getColId(), this.state.kindObjPrevious.getColName(), 0);

				if (listA != null && !listA.isEmpty()) {
					tempTs = listA.get(0);
				}
			}

			if (tempTs != null) {
				// chalSize still holds the favourite count, locked ones included, and numPage the
				// page count of its unlocked ones. prevColIndex 0 is the favourite kind at the
				// head of chalList.
				if (this.state.isDataLoaded) {
					this.state.kindObjPrevious = db.queryLiveKindForPType(-1);
					this.state.prevColIndex = 0;
					this.state.prevPageIndex = -1;
					this.state.chalIndex.set(tempTs.getListPos());
					this.state.colKindCurrent = null;
					this.state.setCacheKind(chalSize, numPage, String.valueOf(-1), favLiveKind.getColName());
				} else {
					// prevPageIndex -1 marks a kind without a selected sub-column.
					if (this.state.kindObjPrevious != null) {
						this.state.colKindCurrent = null;
						this.state.prevColIndex = this.state.chalList.indexOf(this.state.kindObjPrevious);
						this.state.prevPageIndex = -1;
						this.state.setCacheKind(this.state.kindObjPrevious.getChalNum(), this.state.kindObjPrevious.getPageNum(), this.state.kindObjPrevious.getColId(), this.state.kindObjPrevious.getColName());
					} else {
						// get col kind list and index
						this.state.colKindCurrent = db.queryLiveCkindForID(this.state.chalCurrent.getColName(), this.state.chalCurrent.getColId());
						// Here the current channel's sub-column decides both the parent kind and
						// the page index among that kind's sub-columns.
						if (this.state.colKindCurrent != null) {
							this.state.cacheKindCurrent.setColName(this.state.colKindCurrent.getColName());
							this.state.cacheKindCurrent.setColId(this.state.colKindCurrent.getColId());
							this.state.kindObjPrevious = db.queryLivekind(this.state.colKindCurrent.getPColName());
							final List<LiveCKindObj> ckList = db.queryLiveCKindsForCol(this.state.kindObjPrevious.getColId(), this.state.kindObjPrevious.getColName());
							this.state.prevColIndex = this.state.chalList.indexOf(this.state.kindObjPrevious);
							this.state.prevPageIndex = ckList.indexOf(this.state.colKindCurrent);
							this.state.setCacheKind(this.state.colKindCurrent.getChalNum(), this.state.colKindCurrent.getPageNum(), this.state.colKindCurrent.getColId(), this.state.colKindCurrent.getColName());
							ckList.clear();
						}
					}
				}
			}

			// With no kind chosen yet, the first kind in chalList with channels is taken; for a
			// kind with sub-columns it is the first sub-column with channels, with prevPageIndex
			// 0. The inner break only leaves the sub-column loop, so the check at the end stops
			// the outer one.
			if (TextUtils.isEmpty(this.state.cacheKindCurrent.getColId())&&TextUtils.isEmpty(this.state.cacheKindCurrent.getColName())) {
				for (int i = 0; i < this.state.curKindIndex; i++) {
					final LiveKindObj kk = this.state.chalList.get(i);
					if (kk.getHaveChildren()) {
						kk.toString();
						List<LiveCKindObj> ckList = db.queryLiveCKindsForCol(kk.getColId(), kk.getColName());
						for (int m = 0; m < kk.getCKNum(); m++) {
							LiveCKindObj ckk = ckList.get(m);
							if (ckk.getChalNum() > 0) {
								this.state.kindObjPrevious = kk;
								this.state.colKindCurrent = ckk;
								this.state.prevColIndex = i;
								this.state.prevPageIndex = 0;
								this.state.setCacheKind(this.state.colKindCurrent.getChalNum(), this.state.colKindCurrent.getPageNum(), this.state.colKindCurrent.getColId(), this.state.colKindCurrent.getColName());
								break;
							}
						}
						ckList.clear();
					} else {
						if (kk.getChalNum() > 0) {
							this.state.kindObjPrevious = kk;
							this.state.colKindCurrent = null;
							this.state.prevColIndex = i;
							this.state.prevPageIndex = -1;
							this.state.setCacheKind(this.state.kindObjPrevious.getChalNum(), this.state.kindObjPrevious.getPageNum(), this.state.kindObjPrevious.getColId(), this.state.kindObjPrevious.getColName());
							break;
						}
					}
					if (!TextUtils.isEmpty(this.state.cacheKindCurrent.getColId())&&!TextUtils.isEmpty(this.state.cacheKindCurrent.getColName()))
						break;
				}
			}

			// Still without a channel, page 0 of the kind the scan chose is used; the favourite
			// kind is recognised as favLiveKind or chalList[0] and then sets isDataLoaded.
			if (tempTs == null) {
				if (!TextUtils.isEmpty(this.state.cacheKindCurrent.getColId())&&!TextUtils.isEmpty(this.state.cacheKindCurrent.getColName())) {
					List<LiveChalObj> listA = null;
					if (this.state.kindObjPrevious == freeKind) {
						listA = db.queryFreeLiveChalsForPage(0);
					} else if (this.state.kindObjPrevious == kObj) {
						listA = db.queryLiveChalsForAll(0);
					} else if (this.state.kindObjPrevious == favLiveKind || this.state.kindObjPrevious == this.state.chalList.get(0)) {
						listA = db.queryLiveFavList(0);
						this.state.isDataLoaded = true;
					} else {
						listA = db.queryLiveChalsForCol(this.state.kindObjPrevious.getColId(), this.state.kindObjPrevious.getColName(), 0);
					}
					if (listA != null && !listA.isEmpty()) {
						tempTs = listA.get(0);
					}
				}
			}

			// listPos splits into page and slot, eight per page: listPos 19 gives curChalIndex 2
			// and prevChalIndex 3. The same channel object becomes both current and previous.
			if (tempTs != null) {
				this.loader.canPlay = true;
				this.state.chalIndex.set(tempTs.getListPos());
				this.state.setTempCacheKind(this.state.cacheKindCurrent,false);
				this.state.curChalIndex = this.state.chalIndex.get() / 8;
				this.state.prevKindIndex = this.state.curChalIndex;
				this.state.prevChalIndex = this.state.chalIndex.get() % 8;
				this.state.curPageIndex = this.state.prevPageIndex;
				this.state.curColIndex = this.state.prevColIndex;
				this.state.kindObjCurrent = this.state.kindObjPrevious;
				this.state.colKindPrevious = this.state.colKindCurrent;
				this.state.chalCurrent = tempTs;
				this.state.chalPrevious = tempTs;

				// Only the first dataListenerCount entries are notified, and null entries are
				// skipped.
				if (this.loader.dataListeners != null) {
					for (int g = 0; g < this.loader.dataListenerCount; g++) {
						AppEventListener e = this.loader.dataListeners.get(g);
						if (e != null) {
							e.onChalLoaded(this.state.chalCurrent);
						}
					}
				}

			}else{
				this.loader.canPlay = false;
			}

			if (allList != null)
				allList.clear();

			// The loader is told the channels are loaded whether or not a start channel was found;
			// canPlay tells which.
			LiveManager.notifyChalsLoaded(this.loader);
			// give other threads a chance to run
			Thread.sleep(0L);
		} catch (Exception ex) {
			ex.printStackTrace();
			MLog.e("ExActer", "handle all chals err");
			StackTraceElement[] traces = ex.getStackTrace();
			for (StackTraceElement e : traces) {
				e.toString();
			}

		} finally {
			// Listeners lose their progress indicator even when the load failed, and both
			// references are dropped, so this instance cannot run again.
			final String str = AppMain.res().getString(R.string.update_data);
			if (this.loader.dataListeners != null) {
				for (int g = 0; g < this.loader.dataListenerCount; g++) {
					AppEventListener e = this.loader.dataListeners.get(g);
					if (e != null) {
						e.hideProgress(str);
					}
				}
			}

			this.loader = null;
			this.state = null;
		}
	}

	/**
	 * Expects chalPrevious's isFav to hold the new state already: true adds a copy of it if the
	 * list lacks it, false removes it.
	 */
	private void loadFav() {
		final LIVEDBMgr db = LIVEDBMgr.Ins();
		final String fav = this.state.getResString(R.string.favorite_col_name);

		final LiveChalObj tempA = this.state.chalPrevious;
		// copy it, avoid chalPrevious just reference chalCurrent, change it
		// will change other object
		final LiveChalObj tempB = new LiveChalObj();
		tempB.setSrc(this.state.chalPrevious.getSrc());
		tempB.setIsFav(this.state.chalPrevious.getIsFav());
		tempB.setColId(this.state.chalPrevious.getColId());
		tempB.setColName(this.state.chalPrevious.getColName());
		tempB.setName(this.state.chalPrevious.getName());
		tempB.setFilmId(this.state.chalPrevious.getFilmId());
		tempB.setVodId(this.state.chalPrevious.getVodId());
		tempB.setPType(this.state.chalPrevious.getPType());
		tempB.setUiPos(this.state.chalPrevious.getUiPos());
		tempB.setEncoder(this.state.chalPrevious.getEncoder());
		tempB.setImgUrl(this.state.chalPrevious.getImgUrl());
		tempB.setSort(this.state.chalPrevious.getSort());
		tempB.setEpgUrl(this.state.chalPrevious.getEpgUrl());
		tempB.setDorlatoId(this.state.chalPrevious.getDorlatoId());
		tempB.setPwd(this.state.chalPrevious.getPwd());
		final boolean isF = tempB.getIsFav();
		final List<LiveChalObj> favList = db.queryLiveFavList(false);
		// The lookup goes through indexOf, so chalPrevious matches a fresh row as
		// LiveChalObj.equals decides.
		final int iF = favList.indexOf(tempA);

		String.format("Fav item isFav=%b index=%d", isF, iF);

		if (isF) {
			if (iF < 0)
				favList.add(tempB);
		} else {
			if (iF >= 0)
				favList.remove(iF);
		}
		final int listSize = favList.size();

		// Positions are renumbered 0..n-1 in list order, so removing entry 2 of 5 moves entries 3
		// and 4 to 2 and 3.
		for (int i = 0; i < listSize; i++) {
			final LiveChalObj obj = favList.get(i);
			obj.setListPos(i);
		}

		// The favourite table is rewritten whole rather than patched.
		db.clearLiveFavList();
		db.clearLiveFavListCache();
		db.insertLiveFavList(favList);

		// change pageNum
		int pageNum = listSize / 8;
		// Nine favourites give 9/8=1 plus 1 for the remainder: 2 pages.
		if (listSize % 8 != 0)
			pageNum++;

		// The favourite kind is expected to exist already, as loadAll creates it.
		final LiveKindObj o = db.queryLivekind(fav);
		o.setPageNum(pageNum);
		o.setChalNum(listSize);

		db.updateLivekind(o, false);
		// the favourite column of the page (chalList's head) gets the new count too
		this.state.chalList.set(0, o);

		// The temporary cache kind gets the new counts only when it shows the favourites, and the
		// current cache kind is copied from it only when that shows them too.
		if (this.state.cacheKindTemp.getColName().equals(fav)) {
			this.state.cacheKindTemp.setChalNum(listSize);
			this.state.cacheKindTemp.setPageNum(pageNum);

			if (this.state.cacheKindCurrent.getColName().equals(fav)) {
				this.state.copyCacheKind(this.state.cacheKindTemp);
			}

			if (this.loader.dataListeners != null) {
				for (int i = 0; i < this.loader.dataListenerCount; i++) {
					this.loader.dataListeners.get(i);
				}
			}
		}

		// update data fav info in all data
		final List<LiveChalObj> allList = db.queryLiveChalForName(tempA.getName());

		// isFav is set on every channel of the same name, in every column, so all copies of the
		// channel agree.
		final int allSize = allList.size();
		for (int i = 0; i < allSize; i++) {
			final LiveChalObj o1 = allList.get(i);
			o1.setIsFav(isF);
		}
		db.updateLiveChals(allList, allSize);
		db.clearLiveChalsCache();

		// update data fav info in fav cache
		final List<LiveChalObj> allList1 = db.queryLiveChalForNameForAll(tempA.getName());
		// The same flag goes into the all-data table, after which both caches are cleared.
		final int allSize1 = allList1.size();
		for (int i = 0; i < allSize1; i++) {
			final LiveChalObj o1 = allList1.get(i);
			o1.setIsFav(isF);
		}

		db.updateLiveChalsForAll(allList1, allSize1);

		db.clearLiveDatasCacheForAll();
		db.clearLiveChalsCache();

		// Unlike loadAll, these references are only dropped when no exception occurs.
		this.loader = null;
		this.state = null;
	}

}
