/*
 * Robolectric tests of the campaign cache manager's caching calls. Each test builds campaigns
 * whose creatives point at file: URLs in a temporary folder and calls the manager. It checks the
 * state set at once, then idles the main looper so the queued work runs. Last, it checks what
 * ended up cached and which callbacks and start notices fired. setUp sets the application context,
 * and tearDown clears it along with both singletons, so no test sees another test's queue or
 * manager. The last test changes the static lifetimes and then puts them back.
 */
package app.util;

import static org.junit.Assert.*;
import static com.draviza.sdk.bannerads.DravizaSdkBannerSize.*;
import static com.draviza.sdk.immersiveads.ImmersiveAdAspectRatioSize.*;
import static com.draviza.sdk.model.BaseCampaign.CampaignState.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.draviza.sdk.ApplicationConstants;
import com.draviza.sdk.CacheCallback;
import com.draviza.sdk.CacheQueue;
import com.draviza.sdk.bannerads.DravizaSdkBannerSize;
import com.draviza.sdk.model.*;
import com.draviza.sdk.model.BaseCampaign.CampaignType;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import javax.imageio.ImageIO;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each cache call, run by the cache queue against file: URLs ("gone" files fail). */
@RunWith(RobolectricTestRunner.class)
public class CampaignCacheManagerTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    /**
     * The manager is taken when each test object is built, which happens after the previous test's
     * tearDown has cleared CampaignCacheManager.instance.
     */
    private final CampaignCacheManager manager = CampaignCacheManager.getInstance();
    /**
     * Collects every start notice passed through starts::add, in call order; the tests check its
     * size and its first element.
     */
    private final List<BaseCampaign> starts = new ArrayList<>();
    private int succeeded, failed;
    private final CacheCallback callback = new CacheCallback() {
        @Override public void onCacheSucceeded() { succeeded++; }
        @Override public void onCacheFailed() { failed++; }
    };

    @Before
    public void setUp() {
        ApplicationConstants.context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        ApplicationConstants.context = null;
        // Clearing both singletons keeps queued work and cached state from leaking into the next
        // test.
        CacheQueue.instance = null;
        CampaignCacheManager.instance = null;
    }

    /** A PNG for .png names, a few bytes for others; nothing for names starting with "gone". */
    private String url(String name) throws Exception {
        File file = new File(folder.getRoot(), name);
        // A name starting with "gone" yields a URL to a file that is never written, so reading it
        // fails.
        if (name.startsWith("gone")) return file.toURI().toString();
        // The 8x4 RGB image is real enough for an image decoder; every other name gets the fixed
        // bytes on the next line.
        if (name.endsWith(".png")) ImageIO.write(new BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB), "png", file);
        else Files.write(file.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        return file.toURI().toString();
    }

    private static void runQueue() {
        // Idling runs everything posted to the main looper, which is where the test expects the
        // queue's work to happen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cacheBannerAdCachesASizeWithAUrlAndSkipsOneWithout() throws Exception {
        String ok = url("banner.png"), bad = url("gone.png");
        BannerCampaign campaign = new BannerCampaign(Map.of(Banner, ok, MediumRectangle, bad));
        // Called once for every banner size; a size missing from the map, such as LargeBanner, is
        // expected to be left with no state.
        for (DravizaSdkBannerSize size : DravizaSdkBannerSize.values()) {
            manager.cacheBannerAd(campaign, size, callback, starts::add);
        }
        // Checked before the queue runs, because the state is expected to be set at call time,
        // ahead of any download.
        assertEquals(Caching, campaign.getCampaignState(Banner));
        assertNull(campaign.getCampaignState(LargeBanner));
        runQueue();
        assertTrue(campaign.isCreativeCached(ok));
        assertFalse(campaign.isCreativeCached(bad));
        // Read as succeeded, failed, starts: one size loads, one fails on the missing file, and
        // each of the two sizes with a URL gives a start notice.
        assertEquals("1 1 2", succeeded + " " + failed + " " + starts.size());
        assertSame(campaign, starts.get(0));
    }

    @Test
    public void cacheImmersiveAdCachesTheImageOrVideoOfTheAspectRatio() throws Exception {
        String image = url("square.png"), video = url("landscape.mp4"), bad = url("gone.mp4");
        ImmersiveImageCampaign images = new ImmersiveImageCampaign(Map.of(Square, image));
        ImmersiveVideoCampaign videos = new ImmersiveVideoCampaign(Map.of(Landscape, video, Portrait, bad));
        manager.cacheImmersiveAd(images, callback, starts::add, Square);
        manager.cacheImmersiveAd(videos, callback, starts::add, Landscape);
        // Portrait points at a missing file, so this third call gives the single failure counted
        // below.
        manager.cacheImmersiveAd(videos, callback, starts::add, Portrait);
        assertEquals(Caching, images.getCampaignState(Square));
        assertEquals(Caching, videos.getCampaignState(Landscape));
        runQueue();
        assertTrue(images.isCreativeCached(image) && videos.isCreativeCached(video));
        assertFalse(videos.isCreativeCached(bad));
        // The count is two successes, the square image and the landscape video, and one failure,
        // the portrait.
        assertEquals("2 1", succeeded + " " + failed);
    }

    @Test
    public void cacheVideoAdCachesImagesWithTheVideoOrAlone() throws Exception {
        VideoCampaign withVideo = new VideoCampaign(url("ad.mp4"));
        withVideo.getImagePathsMap().put(url("end-card.png"), false);
        // With a null video URL, only the image is cached, and the campaign is still expected to
        // end Cached.
        VideoCampaign imagesOnly = new VideoCampaign(null);
        imagesOnly.getImagePathsMap().put(url("main.png"), false);
        manager.cacheVideoAd(withVideo, starts::add);
        manager.cacheVideoAd(imagesOnly, starts::add);
        assertEquals(Caching, imagesOnly.getCampaignState());
        runQueue();
        assertEquals(Cached, withVideo.getCampaignState());
        assertTrue(withVideo.isCampaignMainImageCached() && withVideo.isVideoCached());
        assertEquals(Cached, imagesOnly.getCampaignState());
        assertTrue(imagesOnly.isCampaignMainImageCached() && !imagesOnly.isVideoCached());
    }

    @Test
    public void cacheRewardedAdCachesTheImageAndVideoAsAPair() throws Exception {
        RewardedCampaign campaign = new RewardedCampaign(url("reward.mp4"));
        campaign.getImagePathsMap().put(url("reward.png"), false);
        campaign.getImagePathsMap().put(url("end-card.png"), false);
        // An empty video URL is expected to leave the campaign untouched, with no state at all,
        // even though it has an image to cache.
        RewardedCampaign noVideo = new RewardedCampaign("");
        noVideo.getImagePathsMap().put(url("other.png"), false);
        manager.cacheRewardedAd(campaign, starts::add);
        manager.cacheRewardedAd(noVideo, starts::add);
        assertEquals(Caching, campaign.getCampaignState());
        runQueue();
        assertEquals(Cached, campaign.getCampaignState());
        assertTrue(campaign.isCampaignMainImageCached() && campaign.isVideoCached());
        // Every image in the map, the end card included, must end marked true.
        assertFalse(campaign.getImagePathsMap().containsValue(false));
        assertNull(noVideo.getCampaignState());
    }

    @Test
    public void alreadyCachedCampaignsAreSkipped() throws Exception {
        VideoCampaign video = new VideoCampaign(url("v.mp4"));
        BaseCampaign interstitial = new BaseCampaign(CampaignType.INTERSTITIALAD);
        RewardedCampaign rewarded = new RewardedCampaign(url("r.mp4"));
        // Its image is marked cached but its video is not, so it is the only campaign expected to
        // be worked on.
        VideoCampaign half = new VideoCampaign(url("h.mp4")); // its video is not cached yet
        for (BaseCampaign campaign : Arrays.asList(video, interstitial, rewarded, half)) {
            // Naming each image by the campaign's hash keeps the four files apart in one folder.
            campaign.getImagePathsMap().put(url(campaign.hashCode() + ".png"), true);
            campaign.setIsCampaignMainImageCached(true);
        }
        video.setVideoCached(true);
        rewarded.setVideoCached(true);
        manager.cacheVideoAd(video, starts::add);
        manager.cacheVideoAd(interstitial, starts::add);
        manager.cacheRewardedAd(rewarded, starts::add);
        manager.cacheVideoAd(half, starts::add);
        runQueue();
        assertNull(video.getCampaignState());
        assertNull(interstitial.getCampaignState());
        assertNull(rewarded.getCampaignState());
        assertEquals(Cached, half.getCampaignState());
        // Only the half-cached campaign sends a start notice; the fully cached ones, the
        // interstitial included, are skipped without one.
        assertEquals(Collections.singletonList(half), starts);
    }

    @Test
    public void getTimeToLiveGivesEachTypeItsLifetime() {
        // Saved before the changes so the shared statics can be put back at the end.
        long day = ApplicationConstants.timeToLiveBanner; // every lifetime starts at one day
        ApplicationConstants.timeToLiveRewarded = 2;
        ApplicationConstants.timeToLiveBanner = 3;
        ApplicationConstants.timeToLiveNative = 4;
        ApplicationConstants.timeToLiveIcon = 5;
        ApplicationConstants.timeToLiveImmersive = 6;
        List<Long> lifetimes = new ArrayList<>();
        // In enum order, the assertion expects the first two types at one day, then 2, 3, 4, 5, 6
        // and 6, and one day for null.
        for (CampaignType type : CampaignType.values()) lifetimes.add(manager.getTimeToLive(type));
        lifetimes.add(manager.getTimeToLive(null));
        assertEquals(Arrays.asList(day, day, 2L, 3L, 4L, 5L, 6L, 6L, day), lifetimes);
        // Restores the statics so later tests see the one-day default again.
        ApplicationConstants.timeToLiveRewarded = ApplicationConstants.timeToLiveBanner = ApplicationConstants.timeToLiveNative
                = ApplicationConstants.timeToLiveIcon = ApplicationConstants.timeToLiveImmersive = day;
    }
}
