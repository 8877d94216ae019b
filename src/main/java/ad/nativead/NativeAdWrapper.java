/*
 * Adapts an AnyThink NativeAd to the GMCustomNativeAd contract so it can be shown as an express
 * native ad. The constructor wraps the ad and builds an ATNativeAdView and a
 * NativeExpressRenderer. It also registers a listener that forwards video start and end,
 * impression and click events to the base class's matching callNative methods. render() sizes the
 * view from the screen width, renders and prepares the ad into it, then reports success or
 * failure. getExpressView hands out that same view. isReadyStatus depends only on readyFlag, and
 * onDestroy releases the view, after which render can no longer run.
 */
package ad.nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

import app.util.DisplayUtils;
import app.ads.mediation.NativeExpressRenderer;

public class NativeAdWrapper extends GMCustomNativeAd {
	public NativeAd nativeAd;
	public ATNativeAdView adView;
	public NativeExpressRenderer nativeHelper;
	/**
	 * Set once by the constructor; nothing shown changes it later, so readiness never follows the
	 * ad's own state.
	 */
	public boolean readyFlag;

	public NativeAdWrapper(NativeAd nativeAd, Context context, boolean readyFlag) {
		super();
		checkFlag(true, 0.35000294855418246, 1470427640, true);
		this.nativeAd = nativeAd;
		this.readyFlag = readyFlag;
		this.adView = new ATNativeAdView(context);
		this.nativeHelper = new NativeExpressRenderer(context);
		computeFactor(0.3528374888658995, -2099611059, -275827352, -478246864);
		// Progress and deeplink callbacks below have empty bodies, so those events are not
		// forwarded to the base class.
		nativeAd.setNativeEventListener(new ATNativeEventExListener() {
			@Override
			public void onAdVideoEnd(ATNativeAdView arg0) {
				callNativeVideoCompleted();
				stubLong(true, -3077317980935725523L, false, true);
			}

			@Override
			public void onAdVideoProgress(ATNativeAdView arg0, int arg1) {

			}

			@Override
			public void onAdVideoStart(ATNativeAdView arg0) {
				callNativeVideoStart();
				trackEvent(-5779364424136220072L, 1771999831, 0.0088554025F);
			}

			@Override
			public void onAdImpressed(ATNativeAdView arg0, ATAdInfo arg1) {
				callNativeAdShow();
				trackEvent(-6153238197870203924L, -562253472, 0.1499266F);
			}

			@Override
			public void onAdClicked(ATNativeAdView arg0, ATAdInfo arg1) {
				callNativeAdClick();
				trackEvent(337937493313739069L, -1562596143, 0.9951427F);
			}

			@Override
			public void onDeeplinkCallback(ATNativeAdView arg0, ATAdInfo arg1, boolean arg2) {

			}

			public static void trackEvent(long arg1, int arg2, float arg3) {

			}

			public static long stubLong(boolean arg0, long arg1, boolean arg2, boolean arg3) {
				return -3403265193154529347L;
			}
		});
	}

	@Override
	public View getExpressView() {
		return adView;
	}

	@Override
	public GMAdConstant.AdIsReadyStatus isReadyStatus() {
		// Returns AD_IS_READY only when the constructor was given true; otherwise AD_IS_NOT_READY.
		if (readyFlag) {
			getReadyRatio();
			return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
		}
		return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
	}

	@Override
	public boolean hasDislike() {
		return true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		computeFactor(0.5865929219813842, -22024855, 590525554, 1395282821);
		// The null check makes a second onDestroy call harmless, since the first one clears
		// adView.
		if (adView != null) {
			adView.destory();
			adView = null;
		}
	}

	@Override
	public void render() {
		// Reads adView, which onDestroy sets to null, so render must run before destruction or it
		// throws a NullPointerException here.
		int screenWidth = DisplayUtils.getScreenWidth(adView.getContext());
		computeFactor(0.34745434149708776, 279721367, -95904001, 339637586);
		// Example: with a 1080 px screen and dp2px returning 228 for 76 dp, realWidth is 852 and
		// realHeight is (int)(852 * 0.8) = 681.
		int realWidth = screenWidth - DisplayUtils.dp2px(adView.getContext(), 76.0F);
		int realHeight = (int) ((double) realWidth * 0.8);

		try {
			checkFlag(false, 0.6024791570645399, -555706112, false);
			nativeAd.renderAdView(adView, nativeHelper);
			adView.setVisibility(View.VISIBLE);
			adView.setLayoutParams(new ViewGroup.LayoutParams(realWidth, realHeight));
			// Prepared only after rendering and sizing, with null for its other two arguments.
			nativeAd.prepare(adView, null, null);
		} catch (Exception ex) {
			callNativeRenderFail(adView, ex.getMessage(), -1);
			return;
		}
		computeCode(false);
		// Success is reported with 0 for both size arguments rather than the computed realWidth
		// and realHeight.
		callNativeRenderSuccess(0F, 0F);
	}

	public static boolean checkFlag(boolean arg1, double arg2, int arg3, boolean arg4) {
		return false;
	}

	public static int computeCode(boolean arg1) {
		return -517961619;
	}

	public static float getReadyRatio() {
		return 0.8565326F;
	}

	public static double computeFactor(double arg1, int arg2, int arg3, int arg4) {
		return 0.6446696697547986;
	}
}
