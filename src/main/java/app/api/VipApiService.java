/*
 * Retrofit interface for the account endpoints that VipApi calls. Each method POSTs to
 * app/{appId}/charge/account/{accountId}/..., and VipApi fills the two path segments from
 * getAppId() and getUserId(). Methods marked FormUrlEncoded send their single field as a form,
 * which TokenInterceptor extends and SignatureInterceptor signs. The other methods send no form of
 * their own, so the outgoing form holds only the fields that TokenInterceptor adds.
 */
package app.api;

import app.model.ChargingRewardInfo;
import app.model.CoinsPoolInfo;
import app.model.HdRewardList;
import app.model.RewardConfig;
import app.model.TaskInfo;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * startCharging and startChargingFrom post to the same charging/start path; the second one only
 * adds a "start" form field. Replies are mapped to the model types by the Gson converter that
 * VipApi installs.
 */
public interface VipApiService {

    /**
     * 获取账户信息
     */
    @POST("app/{appId}/charge/account/{accountId}/info")
    Call<RewardConfig> getInfo(@Path("appId") String appId,
                               @Path("accountId") String accountId);

    /**
     * 获取 hd 列表
     */
    @POST("app/{appId}/charge/account/{accountId}/hd/list")
    Call<HdRewardList> listHdRewards(@Path("appId") String appId,
                                     @Path("accountId") String accountId);

    /**
     * 获取红包数据
     */
    @POST("app/{appId}/charge/account/{accountId}/red_packet/detail")
    Call<CoinsPoolInfo> getRedPacketDetail(@Path("appId") String appId,
                                           @Path("accountId") String accountId);

    /**
     * 获取提现引导详情
     */
    @POST("app/{appId}/charge/account/{accountId}/withdraw_guide/detail")
    Call<TaskInfo> getWithdrawDetail(@Path("appId") String appId,
                                     @Path("accountId") String accountId);

    /**
     * 充电开始
     */
    @POST("app/{appId}/charge/account/{accountId}/charging/start")
    Call<ChargingRewardInfo> startCharging(@Path("appId") String appId,
                                           @Path("accountId") String accountId);

    /**
     * 充电开始，附带 start 参数
     */
    @FormUrlEncoded
    @POST("app/{appId}/charge/account/{accountId}/charging/start")
    Call<ChargingRewardInfo> startChargingFrom(@Path("appId") String appId,
                                               @Path("accountId") String accountId,
                                               @Field("start") String start);

    /**
     * 充电心跳
     */
    @FormUrlEncoded
    @POST("app/{appId}/charge/account/{accountId}/charging/heartbeat")
    Call<ChargingRewardInfo> sendHeartbeat(@Path("appId") String appId,
                                           @Path("accountId") String accountId,
                                           @Field("index") int index);

}
