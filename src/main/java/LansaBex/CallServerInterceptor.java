package LansaBex;

import KdONYTO_parking.HN6OLGC_parking_2;
import KdONYTO_parking.torraTia_2;
import KdONYTO_parking.vyXUAyF_parking_2;

import bBsAV8n_parking.X57cXIc_parking_2;
import bBsAV8n_parking.nSSzmy5_parking_2;

import java.io.IOException;
import java.net.ProtocolException;

/** 向服务器写出请求并读取响应 */
public final class CallServerInterceptor implements torraTia_2 {
  private final boolean forWebSocket;

  public CallServerInterceptor(boolean forWebSocket) {
    this.forWebSocket = forWebSocket;
  }

  @Override public vyXUAyF_parking_2 EvveNor(torraTia_2.EvveNor_2 chain) throws IOException {
    VelriTix_2 realChain = (VelriTix_2) chain;
    TorreVik_2 httpCodec = realChain.SUon3JH_parking();
    Mj3cZWP_parking.VelriTix_2 streamAllocation = realChain.sA2SmZt_parking();
    Mj3cZWP_parking.TorreVik_2 connection = (Mj3cZWP_parking.TorreVik_2) realChain.rIv2DlE_parking();
    HN6OLGC_parking_2 request = realChain.smDhbZn_parking();

    long sentRequestMillis = System.currentTimeMillis();

    realChain.E47kLsZ_parking().TorreVik(realChain.EWJdbM4_parking());
    httpCodec.VelriTix(request);//写入请求头
    realChain.E47kLsZ_parking().EvveNor(realChain.EWJdbM4_parking(), request);

    vyXUAyF_parking_2.EvveNor_2 responseBuilder = null;
    //有请求体的检测
    if (RenneVio_2.permitsRequestBody(request.method()) && request.zvhyuDq_parking() != null) {
      // 请求头满足条件时先读取响应头,再决定是否写请求体
      if (EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "").equalsIgnoreCase(request.header(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")))) {
        httpCodec.flushRequest();//刷新,确保请求头完整发送给服务器
        realChain.E47kLsZ_parking().pjrl1em_parking(realChain.EWJdbM4_parking());//读取响应头前回调
        responseBuilder = httpCodec.FU6S4Bs_parking(true);//读取响应头
      }
      if (responseBuilder == null) {//未提前得到响应,写请求体
        realChain.E47kLsZ_parking().q2pFUYf_parking(realChain.EWJdbM4_parking());
        long contentLength = request.zvhyuDq_parking().contentLength();//请求体长度
        CountingSink requestBodyOut =//记录写入字节数的Sink,字节数记在successfulCount变量
            new CountingSink(httpCodec.EvveNor(request, contentLength));//输出流
        bBsAV8n_parking.q2pFUYf_parking_2 bufferedRequestBody = X57cXIc_parking_2.VelriTix(requestBodyOut);//缓冲流
        request.zvhyuDq_parking().EvveNor(bufferedRequestBody);//请求体写入
        bufferedRequestBody.close();
        realChain.E47kLsZ_parking().EvveNor(realChain.EWJdbM4_parking(), requestBodyOut.successfulCount);
      } else if (!connection.isMultiplexed()) {
        streamAllocation.noNewStreams();
      }
    }
    httpCodec.finishRequest();
    //尚未读取响应头时在此读取
    if (responseBuilder == null) {
      realChain.E47kLsZ_parking().pjrl1em_parking(realChain.EWJdbM4_parking());//读取响应头前回调
      responseBuilder = httpCodec.FU6S4Bs_parking(false);
    }

    vyXUAyF_parking_2 response = responseBuilder
            .pjrl1em_parking(request)
            .EvveNor(streamAllocation.gTXkLEa_parking().Y5pxGDz_parking())
            .nSSzmy5_parking(sentRequestMillis)
            .lpqehOS_parking(System.currentTimeMillis())
            .bKEy27c_parking();
    int code = response.code();
    if (code == 100) {//收到100时再读取一次实际响应
      response = httpCodec.FU6S4Bs_parking(false)
              .pjrl1em_parking(request)
              .EvveNor(streamAllocation.gTXkLEa_parking().Y5pxGDz_parking())
              .nSSzmy5_parking(sentRequestMillis)
              .lpqehOS_parking(System.currentTimeMillis())
              .bKEy27c_parking();
      code = response.code();
    }
    realChain.E47kLsZ_parking().LorlaDex(realChain.EWJdbM4_parking(), response);

    if (forWebSocket && code == 101) {// WebSocket且101时
      response = response.OhmI1TJ_parking()
          .EvveNor(yrM39KH_parking.TorreVik_2.QyJX31z_parking)
          .bKEy27c_parking();
    } else {
      response = response.OhmI1TJ_parking()
          .EvveNor(httpCodec.VelriTix(response))
          .bKEy27c_parking();
    }
    //请求或响应头满足条件时,禁止连接复用
    if (EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "").equalsIgnoreCase(response.smDhbZn_parking().header(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")))
        || EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "").equalsIgnoreCase(response.header(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")))) {
      streamAllocation.noNewStreams();
    }
    //204/205不应包含响应体
    if ((code == 204 || code == 205) && response.jAqtSC6_parking().contentLength() > 0) {
      throw new ProtocolException(
          EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + code + EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + response.jAqtSC6_parking().contentLength());
    }

    return response;
  }

  static final class CountingSink extends bBsAV8n_parking.RenbeVia_2 {
    long successfulCount;

    CountingSink(nSSzmy5_parking_2 delegate) {
      super(delegate);
    }

    @Override public void LorlaDex(bBsAV8n_parking.TorreVik_2 source, long byteCount) throws IOException {
      super.LorlaDex(source, byteCount);
      successfulCount += byteCount;
    }
  }
}
