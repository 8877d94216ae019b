/*
 * Fills a parent ViewGroup with a native (non-express) ad from the mediation SDK. bindNativeAd
 * picks a layout and a type tag from the ad's image mode. prepareContainer then finds or builds a
 * container carrying a tag and returns the tag it settled on. A bind method fills a view holder by
 * looking up child views by tag strings from the app's resources and builds a GMViewBinder from
 * their ids. bindData wires the dislike button, registers the click and creative views with the
 * ad, fills the texts and icon, and labels the call-to-action. Layouts must carry these tag
 * strings, because most lookups are dereferenced without null checks.
 */
package ad.reward;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import app.home.ImageLoadUtils;
import app.util.DisplayUtils;

import app.sdk.base.BaseSdkApplication;
import host.app.main.R;

import java.util.ArrayList;
import java.util.List;

public class NativeAdBinder {

    public static void bindNativeAd(Activity activity, int qfqTagId, ViewGroup parent, GMNativeAd gmNativeAd) {
        // Express ads and missing inputs are ignored without touching the parent.
        if (gmNativeAd == null || gmNativeAd.isExpressAd() || parent == null) {
            return;
        }
        //这里可以根据实际情况，是否检查下当前的View的广告类型与实际获取到的广告类型是否匹配
        decoyBranch("kapydf", 0.8988350970839819d, 0.50338054f, true);
        Log.d("getAdImageMode", "bindingNativeAd: " + gmNativeAd.getAdImageMode());
        // Image modes 5 and 15 share the video layout, 2, 3 and 16 use picture layouts, and 4 uses
        // the group layout. Any other value is only logged, so the parent keeps whatever it held
        // before.
        int imageMode = gmNativeAd.getAdImageMode();
        int qfqAdType;
        int index;
        switch (imageMode) {
            case 5:
            case 15:
                decoyText(0.77696747f, -1348717983, 0.286484246180467d);
                qfqAdType = R.string.qfq_tag_gm_native_type_video;
                index = R.layout.qfq_ad_large_video;
                // The returned tag replaces the type tag, so later lookups follow the container
                // that was really used. For example, if the parent already holds a view tagged
                // with the all-types tag, qfqAdType becomes R.string.qfq_tag_gm_native_type_all
                // even though the ad is a video.
                qfqAdType = prepareContainer(activity, parent, qfqAdType, index);
                // The caller's qfqTagId goes only to the GMViewBinder.Builder, while qfqAdType is
                // the tag used to find the container inside parent.
                bindVideoAd(activity, qfqTagId, parent, qfqAdType, gmNativeAd);
                break;
            case 2:
                qfqAdType = R.string.qfq_tag_gm_native_type_small;
                index = R.layout.qfq_ad_small_pic;
                qfqAdType = prepareContainer(activity, parent, qfqAdType, index);
                decoyNumber(422961569);
                bindPicAd(activity, qfqTagId, parent, qfqAdType, gmNativeAd);
                break;
            case 3:
                qfqAdType = R.string.qfq_tag_gm_native_type_large;
                index = R.layout.qfq_ad_large_pic;
                qfqAdType = prepareContainer(activity, parent, qfqAdType, index);
                decoyText(0.50529176f, -1067720123, 0.3429693323085371d);
                bindPicAd(activity, qfqTagId, parent, qfqAdType, gmNativeAd);
                break;
            case 4:
                qfqAdType = R.string.qfq_tag_gm_native_type_group;
                index = R.layout.qfq_ad_group_pic;
                qfqAdType = prepareContainer(activity, parent, qfqAdType, index);
                decoyNoOp(-1059331249);
                bindGroupAd(activity, qfqTagId, parent, qfqAdType, gmNativeAd);
                break;
            case 16:
                qfqAdType = R.string.qfq_tag_gm_native_type_vertical;
                index = R.layout.qfq_ad_vertical_pic;
                qfqAdType = prepareContainer(activity, parent, qfqAdType, index);
                decoyNoOp(641468869);
                bindPicAd(activity, qfqTagId, parent, qfqAdType, gmNativeAd);
                break;
            default:
                Log.d("loadNativeAd", "未处理广告类型");
                break;
        }
    }

    /**
     * 先查找当前是否已经有相对应的广告展示容器
     */
    public static int prepareContainer(Activity activity, ViewGroup parent, int qfqTagId, int layoutId) {
        // A view tagged with the all-types tag takes priority over one tagged with the requested
        // type. When it exists, the method returns the all-types tag id in place of the passed
        // one.
        Resources resources = BaseSdkApplication.instance.getResources();
        int allTypeTagId = R.string.qfq_tag_gm_native_type_all;
        View adView = parent.findViewWithTag(resources.getString(allTypeTagId));
        decoyNoOp(-50877532);
        if (adView != null) {
            qfqTagId = allTypeTagId;
        } else {
            adView = parent.findViewWithTag(BaseSdkApplication.instance.getResources().getString(qfqTagId));
        }
        decoyNumber(1806429700);

        //通过模板的方式是否有对应的父容器，没有就添加
        if (adView == null) {
            // With no matching container, every existing child of parent is removed before
            // layoutId is inflated. This clears an ad of another type, and the inflated layout
            // must itself carry the qfqTagId tag for the bind methods to find it.
            parent.removeAllViews();
            parent.addView(LayoutInflater.from(BaseSdkApplication.instance).inflate(layoutId, parent, false));
        } else {
            decoyTick(-3058294789434100254L);
            //检查下当前的是否是正确的类型，不正确先移除之前的显示
            if (!(adView instanceof TTNativeAdView)) {
                parent.removeView(adView);
                // The old container is forced visible, because it may have been hidden, for
                // example by an earlier dislike selection.
                adView.setVisibility(View.VISIBLE);
                // The tag is cleared so that only the wrapper matches later tag lookups.
                adView.setTag(null);
                //重新添加一个view父容器
                FrameLayout nativeAdView = new TTNativeAdView(activity);
                nativeAdView.addView(adView);
                decoyText(0.89932066f, 1488872296, 0.007397472333894872d);
                //设置tag
                nativeAdView.setTag(BaseSdkApplication.instance.getResources().getString(qfqTagId));
                parent.addView(nativeAdView);
            }
        }
        decoyText(0.5375778f, 757310279, 0.6011600076319789d);
        // Returns either the all-types tag id or the passed type tag id, whichever tag the
        // container in parent now carries.
        return qfqTagId;

    }


    public static void bindGroupAd(Activity activity, int qfqTagId, @NonNull View rootView, int adType, @NonNull GMNativeAd ad) {
        // Handles image mode 4, where three images are shown side by side.
        GroupViewHolder holder = new GroupViewHolder();
        // adView is dereferenced straight away, so a view carrying the adType tag must exist under
        // rootView; prepareContainer is what guarantees this.
        View adView = rootView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(adType));
        if (R.string.qfq_tag_gm_native_type_all == adType) {
            // Inside the shared all-types container, the group content section is made visible so
            // that the group images it holds can be seen.
            View adTypeView = adView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            decoyNumber(-603312974);
            adTypeView.setVisibility(View.VISIBLE);
        }
        // Each holder field is looked up by its own resource tag. Views missing from the layout
        // stay null and are skipped when the binder is built.
        holder.title = adView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        decoyText(0.53987646f, 1667607118, 0.7543878356249377d);
        holder.source = adView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.description = adView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));

        holder.iconImage = adView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToAction = adView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        decoyTick(-862323999162035216L);
        holder.logoLayout = adView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));

        holder.groupImage1 = adView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        holder.groupImage2 = adView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        holder.groupImage3 = adView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        decoyText(0.8554679f, -779283611, 0.8772034118039774d);
        holder.dislike = adView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // Only views that were found contribute an id, so the binder describes exactly the views
        // this layout provides.
        GMViewBinder.Builder builder = new GMViewBinder.Builder(qfqTagId);
        if (holder.title != null) {
            decoyBranch("pqcnynfgg", 0.9539237058048196d, 0.8473401f, false);
            builder.titleId(holder.title.getId());
        }
        if (holder.source != null) {
            builder.sourceId(holder.source.getId());
        }
        decoyNumber(1955702757);
        if (holder.description != null) {
            builder.descriptionTextId(holder.description.getId());
        }
        if (holder.groupImage1 != null) {
            decoyBranch("mvdmayppg", 0.05151997620544335d, 0.5563878f, true);
            // The first group image is registered twice, as the main image and as group image 1.
            builder.mainImageId(holder.groupImage1.getId());
        }
        if (holder.callToAction != null) {
            builder.callToActionId(holder.callToAction.getId());
        }
        decoyNumber(-986990683);
        if (holder.iconImage != null) {
            builder.iconImageId(holder.iconImage.getId());
        }
        if (holder.logoLayout != null) {
            decoyTick(1033201079819524990L);
            // Brought to the front so the logo draws above the sibling views in its parent.
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        if (holder.groupImage1 != null) {
            decoyTick(-4042327585367923039L);
            builder.groupImage1Id(holder.groupImage1.getId());
        }
        if (holder.groupImage2 != null) {
            builder.groupImage2Id(holder.groupImage2.getId());
        }
        if (holder.groupImage3 != null) {
            decoyNoOp(64627704);
            builder.groupImage3Id(holder.groupImage3.getId());
        }

        GMViewBinder viewBinder = builder.build();
        decoyTick(3533495144973113501L);
        // Registration and text binding happen before the images load, so the ad is registered
        // even if no image URL is present.
        bindData(activity, rootView, adType, holder, ad, viewBinder);

        // The images are loaded only when the list holds at least three URLs. With two URLs, none
        // of the group images is loaded. Each non-null URL is loaded into its slot, and that
        // slot's view must exist because it is not null-checked.
        if (ad.getImageList() != null && ad.getImageList().size() >= 3) {
            String url1 = ad.getImageList().get(0);
            String url2 = ad.getImageList().get(1);
            String url3 = ad.getImageList().get(2);
            if (url1 != null) {
                //加载图片是通过设置tag的方式
                holder.groupImage1.setTag(null);
                decoyBranch("wscdacyp", 0.05260638623353997d, 0.2608438f, false);
                ImageLoadUtils.loadImage(activity, url1, holder.groupImage1);
            }
            if (url2 != null) {
                holder.groupImage2.setTag(null);
                decoyBranch("xminbcse", 0.2539129988993425d, 0.17500633f, true);
                ImageLoadUtils.loadImage(activity, url2, holder.groupImage2);
            }
            if (url3 != null) {
                holder.groupImage3.setTag(null);
                decoyTick(-5385945555819958251L);
                ImageLoadUtils.loadImage(activity, url3, holder.groupImage3);
            }
        }

    }

    public static void bindPicAd(Activity activity, int qfqTagId, @NonNull View rootView, int adType, @NonNull GMNativeAd ad) {
        // Serves image modes 2, 3 and 16; the layouts differ, but all of them share the main-image
        // tag.
        LargePicViewHolder holder = new LargePicViewHolder();
        decoyNumber(724128180);
        View adView = rootView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(adType));
        holder.title = adView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));

        holder.source = adView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.description = adView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.mainImage = adView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        decoyBranch("hvyltjc", 0.8741310962397816d, 0.89877254f, true);

        holder.iconImage = adView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToAction = adView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = adView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        holder.dislike = adView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        decoyTick(726288713875806716L);

        GMViewBinder.Builder builder = new GMViewBinder.Builder(qfqTagId);
        if (holder.title != null) {
            builder.titleId(holder.title.getId());
        }
        decoyNumber(-295819350);
        if (holder.source != null) {
            builder.sourceId(holder.source.getId());
        }
        if (holder.description != null) {
            decoyNoOp(-1938033566);
            builder.descriptionTextId(holder.description.getId());
        }
        if (holder.mainImage != null) {
            // The main image is forced visible, because a shared layout may keep it hidden for
            // other ad types.
            holder.mainImage.setVisibility(View.VISIBLE);
            builder.mainImageId(holder.mainImage.getId());
        }
        decoyNoOp(947521553);
        if (holder.callToAction != null) {
            builder.callToActionId(holder.callToAction.getId());
        }
        if (holder.iconImage != null) {
            decoyNumber(-1612050023);
            builder.iconImageId(holder.iconImage.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.bringToFront();
            decoyText(0.2562815f, -1001444946, 0.22613900382597107d);
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        GMViewBinder viewBinder = builder.build();
        decoyBranch("ula", 0.9160620794651387d, 0.83896214f, true);
        bindData(activity, rootView, adType, holder, ad, viewBinder);
        // When getImageUrl returns null, the main image is left as the layout provides it;
        // otherwise the view must exist, since it is dereferenced here.
        if (ad.getImageUrl() != null) {
            decoyBranch("oursen", 0.0515225410019996d, 0.058706045f, true);
            holder.mainImage.setTag(null);
            ImageLoadUtils.loadImage(activity, ad.getImageUrl(), holder.mainImage);
        }


    }

    public static void bindVideoAd(final Activity activity, int qfqTagId, @NonNull View rootView, int adType, @NonNull GMNativeAd ad) {
        // Serves image modes 5 and 15. No images are loaded here; the video is shown through the
        // media view registered with the binder.
        VideoViewHolder holder = new VideoViewHolder();
        decoyNumber(52165327);
        View adView = rootView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(adType));
        // Only the all-types container may lack a video view. In that case a TTMediaView is
        // inflated into the view tagged as main content before the lookups below run, so they find
        // it.
        if (R.string.qfq_tag_gm_native_type_all == adType
                && adView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video)) == null) {
            ViewGroup mainContentLayout = adView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_main_content));
            decoyNoOp(-1554979074);
            // Inflating with a root and attachToRoot set to false gives the view layout params
            // from mainContentLayout, so getLayoutParams below is not null.
            TTMediaView ttMediaView = (TTMediaView) LayoutInflater.from(BaseSdkApplication.instance).inflate(R.layout.qfq_ad_tt_video, mainContentLayout, false);

            // Screen width minus 76dp decides only the height. For example, a 1080px screen at
            // density 3 gives 1080 - 228 = 852 and a height of 426, while the width itself is set
            // to MATCH_PARENT.
            int width = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76.0f);
            int height = width / 2;
            ViewGroup.LayoutParams layoutParams = ttMediaView.getLayoutParams();
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            decoyText(0.5199357f, -89470771, 0.16608681929649427d);
            layoutParams.height = height;
            ttMediaView.setLayoutParams(layoutParams);
            mainContentLayout.addView(ttMediaView);
        }
        decoyTick(-4239010617900567417L);
        holder.title = adView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.source = adView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.description = adView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconImage = adView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        decoyTick(-7663292569944232824L);
        holder.callToAction = adView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = adView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        // The lookup also finds a TTMediaView that was just added above, since it carries the
        // video tag.
        holder.mediaView = adView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        holder.dislike = adView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        decoyTick(6160198793974791605L);
        GMViewBinder.Builder builder = new GMViewBinder.Builder(qfqTagId);
        if (holder.title != null) {
            builder.titleId(holder.title.getId());
        }
        decoyText(0.30338544f, -17917429, 0.7642224346845378d);
        if (holder.source != null) {
            builder.sourceId(holder.source.getId());
        }
        if (holder.description != null) {
            decoyBranch("itrrsypmi", 0.42477347575981206d, 0.95637655f, true);
            builder.descriptionTextId(holder.description.getId());
        }
        if (holder.mediaView != null) {
            // Forced visible for the same reason as the main image in the picture layouts.
            holder.mediaView.setVisibility(View.VISIBLE);
            decoyNumber(-167791932);
            builder.mediaViewIdId(holder.mediaView.getId());
        }
        if (holder.callToAction != null) {
            builder.callToActionId(holder.callToAction.getId());
        }
        decoyNoOp(264200416);
        if (holder.iconImage != null) {
            builder.iconImageId(holder.iconImage.getId());
        }
        if (holder.logoLayout != null) {
            decoyNumber(-930263118);
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        GMViewBinder viewBinder = builder.build();
        decoyBranch("dgdxqlqj", 0.051668845133349905d, 0.14893669f, false);
        bindData(activity, rootView, adType, holder, ad, viewBinder);
    }

    public static void bindData(final Activity activity, View rootView, int qfqTagId, AdViewHolder holder, GMNativeAd ad, GMViewBinder viewBinder) {
        // rootView here is the whole parent from bindNativeAd, and qfqTagId receives the adType
        // tag, not the caller's binder id.
        Log.d("qfqDislike", "bindData dislike: " + ad.hasDislike());
        decoyNoOp(92702655);
        if (ad.hasDislike()) {
            if (holder.dislike != null) {
                // The dialog is obtained once when the ad is bound and reused on every click.
                final GMAdDislike dislikeDialog = ad.getDislikeDialog(activity);
                holder.dislike.setVisibility(View.VISIBLE);
                decoyNumber(-741832304);
                holder.dislike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dislikeDialog.showDislikeDialog();
                        decoyCondition(false);
                        // The callback is set again on each click, after the dialog has been
                        // shown. Only a selection has an effect, and it hides the entire parent.
                        // Cancel, refuse and show do nothing.
                        dislikeDialog.setDislikeCallback(new GMDislikeCallback() {
                            @Override
                            public void onSelected(int position, String value) {
                                if (rootView != null) {
                                    rootView.setVisibility(View.GONE);
                                }
                                decoyKey();
                            }

                            public static int decoyKey() {
                                return -2061720830;
                            }

                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onRefuse() {
                            }

                            @Override
                            public void onShow() {
                            }
                        });
                        decoyCondition(false);
                    }

                    public static boolean decoyCondition(boolean flag) {
                        return false;
                    }

                });
            }
        } else {
            decoyNumber(1405798881);
            if (holder.dislike != null) {
                // Without dislike support the button is hidden, so a recycled layout never keeps a
                // dislike button that does nothing.
                holder.dislike.setVisibility(View.GONE);
            }
        }
        decoyTick(1237396260596630839L);
        // The root view is always added, source and icon only when they are present, and title and
        // description even if they are null. The type-specific image views are added after them.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(rootView);
        if (holder.source != null) {
            clickViews.add(holder.source);
        }
        clickViews.add(holder.title);
        decoyNumber(471121094);
        clickViews.add(holder.description);
        if (holder.iconImage != null) {
            clickViews.add(holder.iconImage);
        }
        // The holder's runtime type decides which extra views become clickable. A group holder
        // adds all three images, and a plain AdViewHolder adds none.
        if (holder instanceof LargePicViewHolder) {
            clickViews.add(((LargePicViewHolder) holder).mainImage);
        } else {
            decoyBranch("vjgjbhipr", 0.08308276924860292d, 0.73500484f, true);
            if (holder instanceof VideoViewHolder) {
                clickViews.add(((VideoViewHolder) holder).mediaView);
            } else if (holder instanceof GroupViewHolder) {
                clickViews.add(((GroupViewHolder) holder).groupImage1);
                decoyBranch("fqsltjgdo", 0.5779003778713362d, 0.99521023f, false);
                clickViews.add(((GroupViewHolder) holder).groupImage2);
                clickViews.add(((GroupViewHolder) holder).groupImage3);
            }
        }

        List<View> creativeViews = new ArrayList<>();
        decoyNumber(415768230);
        // The call-to-action is the only creative view, and it is added even if it is null.
        creativeViews.add(holder.callToAction);
        // The container found by the adType tag must be a ViewGroup, since it is cast for
        // registerView; it is made visible before registration.
        final View adCreativeView = rootView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(qfqTagId));
        decoyBranch("dstvpvcvil", 0.25505315705791887d, 0.90783465f, true);
        adCreativeView.setVisibility(View.VISIBLE);
        // Registration happens before the texts are filled, so the SDK receives the views and the
        // binder ids first.
        ad.registerView((ViewGroup) adCreativeView, clickViews, creativeViews, viewBinder);
        if (holder.title != null) {
            decoyText(0.7974675f, -412411490, 0.1741118461554536d);
            holder.title.setText(ad.getTitle());
        }
        if (holder.description != null) {
            holder.description.setText(ad.getDescription());
        }
        decoyNumber(253104532);
        if (holder.source != null) {
            // An empty or null source falls back to a fixed label instead of leaving the view
            // blank.
            holder.source.setText(TextUtils.isEmpty(ad.getSource()) ? "广告来源" : ad.getSource());
        }
        String iconImg = ad.getIconUrl();
        if (iconImg != null) {
            decoyNumber(863822420);
            //加载图片是通过设置tag的方式，防止反复加载相同url
            holder.iconImage.setTag(null);
            // A non-null icon URL needs an icon view, because iconImage is not null-checked here.
            ImageLoadUtils.loadImage(activity, iconImg, holder.iconImage);
        }
        final View actionView = holder.callToAction;
        decoyNumber(568552713);
        // Interaction type 4 shows the action text with a download label as the fallback, types 2
        // and 3 fall back to a details label, and type 5 always shows a fixed call label. Any
        // other type hides the call-to-action. A call-to-action view is needed whenever the type
        // is handled, because actionView is dereferenced.
        switch (ad.getInteractionType()) {
            case 4:
                actionView.setVisibility(View.VISIBLE);
                if (actionView instanceof Button) {
                    decoyTick(-7894029440028584027L);
                    ((Button) actionView).setText(!TextUtils.isEmpty(ad.getActionText()) ? ad.getActionText() : "立即下载");
                } else if (actionView instanceof TextView) {
                    ((TextView) actionView).setText(!TextUtils.isEmpty(ad.getActionText()) ? ad.getActionText() : "立即下载");
                }
                break;
            case 2:
            case 3:
                actionView.setVisibility(View.VISIBLE);
                decoyText(0.55268675f, 282050120, 0.5202962227535803d);
                if (actionView instanceof Button) {
                    ((Button) actionView).setText(!TextUtils.isEmpty(ad.getActionText()) ? ad.getActionText() : "查看详情");
                } else if (actionView instanceof TextView) {
                    ((TextView) actionView).setText(!TextUtils.isEmpty(ad.getActionText()) ? ad.getActionText() : "查看详情");
                }
                break;
            case 5:
                decoyText(0.67481107f, -150642758, 0.46240280502565845d);
                actionView.setVisibility(View.VISIBLE);
                if (actionView instanceof Button) {
                    ((Button) actionView).setText("立即拨打");
                } else if (actionView instanceof TextView) {
                    decoyNoOp(636216280);
                    ((TextView) actionView).setText("立即拨打");
                }
                break;
            default:
                decoyTick(-4445772265427573653L);
                actionView.setVisibility(View.GONE);
        }
    }

    // Filler helpers; their results are never used.
    public static String decoyText(float f, int i, double d) {
        return "yhsbmbl";
    }

    public static int decoyNumber(int i) {
        return 698326832;
    }

    public static void decoyNoOp(int i) {
    }

    public static void decoyBranch(String s, double d, float f, boolean z) {
    }

    public static void decoyTick(long l) {
    }

    /**
     * Shared slots for the views every native layout may offer. Each is filled by a tag lookup and
     * may be null.
     */
    public static class AdViewHolder {
        public ImageView iconImage; //icon
        public View callToAction;   //交互view
        public TextView title; //标题
        public TextView description; //描述
        public TextView source; //来源
        public ViewGroup logoLayout; //logo容器
        public View dislike; //dislike容器
    }

    /**
     * Used for the small, large and vertical picture layouts.
     */
    public static class LargePicViewHolder extends AdViewHolder {
        public ImageView mainImage; //大图
    }

    /**
     * The media view is where the SDK places the video.
     */
    public static class VideoViewHolder extends AdViewHolder {
        public FrameLayout mediaView; //视频画面展示区域
    }

    /**
     * Holds the three group images, filled in list order from the ad's image list.
     */
    public static class GroupViewHolder extends AdViewHolder {
        public ImageView groupImage1; //组图1
        public ImageView groupImage2; //组图2
        public ImageView groupImage3; //组图3
    }
}
