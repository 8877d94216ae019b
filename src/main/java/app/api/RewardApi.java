package app.api;

import app.model.ChargingRewardInfo;
import app.model.CoinsPoolInfo;
import app.model.PopupConfig;
import app.model.RewardResult;
import app.model.SignInResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 奖励领取接口定义
 */
public interface RewardApi {

    /**
     * 领取首页奖励
     */
    @POST("app/{appId}/charge/account/{accountId}/index/{rewardName}")
    Call<RewardResult> claimIndexReward(@Path("appId") String appId,
                                        @Path("accountId") String accountId,
                                        @Path("rewardName") String rewardName);

    /**
     * 领取红包奖励
     */
    @FormUrlEncoded
    @POST("app/{appId}/charge/account/{accountId}/red_packet/reward")
    Call<CoinsPoolInfo> claimRedPacketReward(@Path("appId") String appId,
                                             @Path("accountId") String accountId,
                                             @Field("index") int index);

    /**
     * 领取提现引导奖励
     */
    @FormUrlEncoded
    @POST("app/{appId}/charge/account/{accountId}/withdraw_guide/reward")
    Call<Void> claimWithdrawGuideReward(@Path("appId") String appId,
                                        @Path("accountId") String accountId,
                                        @Field("index") int index);

    /**
     * 领取任务奖励
     */
    @FormUrlEncoded
    @POST("app/{appId}/charge/account/{accountId}/tasks/reward")
    Call<RewardResult> claimTaskReward(@Path("appId") String appId,
                                       @Path("accountId") String accountId,
                                       @Field("taskId") String taskId);

    /**
     * 领取签到奖励
     */
    @POST("app/{appId}/charge/account/{accountId}/signin/reward")
    Call<SignInResult> claimSigninReward(@Path("appId") String appId,
                                         @Path("accountId") String accountId);

    /**
     * 领取充电奖励
     */
    @FormUrlEncoded
    @POST("app/{appId}/charge/account/{accountId}/charging/reward")
    Call<ChargingRewardInfo> claimChargingReward(@Path("appId") String appId,
                                                 @Path("accountId") String accountId,
                                                 @Field("index") int index);

    /**
     * 领取 hd 奖励
     */
    @POST("app/{appId}/charge/account/{accountId}/hd/reward")
    Call<PopupConfig> claimHdReward(@Path("appId") String appId,
                                    @Path("accountId") String accountId);
}
