/*
 * Two IPlayerImpl instances with different settings key prefixes keep separate decoder choices.
 * The live one saves DEF_IJK by its enum name and ignores a later empty choice. The vod one, never
 * set, falls back to the default passed to getCacheEncoder, MEDIA3.
 */
package com.soltalix.pages.live.views;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import utils.UrlEncoder;
import zzl.vodml.tv.R;

@RunWith(RobolectricTestRunner.class)
public class IPlayerImplTest {

    @Test
    public void decoderChoiceIsKeptPerScreen() {
        Context ctx = RuntimeEnvironment.getApplication();
        IPlayerImpl live = new IPlayerImpl();
        live.setSettingsKeyPrefix(ctx.getString(R.string.live_ijk_key_prefix));
        IPlayerImpl vod = new IPlayerImpl();
        vod.setSettingsKeyPrefix("vod_");

        // The choice is saved by enum name, and getCacheEncoder turns it back into the UrlEncoder
        // constant.
        live.changeDec(ctx, UrlEncoder.DEF_IJK.name());
        // an empty choice leaves the saved one
        live.changeDec(ctx, "");

        assertEquals(UrlEncoder.DEF_IJK, live.getCacheEncoder(ctx, UrlEncoder.MEDIA3));
        assertEquals(UrlEncoder.MEDIA3, vod.getCacheEncoder(ctx, UrlEncoder.MEDIA3));
    }
}
