/*
 * Runs the last step of an OkHttp interceptor chain, where the request is actually sent and the
 * response read. It takes the codec, stream allocation and connection that earlier interceptors
 * set up, writes the request headers and an optional body, then reads response headers and
 * attaches a response body. Event listener callbacks bracket each phase in order. It may call
 * noNewStreams so the connection is not reused, and it rejects 204 or 205 responses that declare a
 * body.
 */
package LansaBex;

import okhttp3.Request;
import okhttp3.Interceptor;
import okhttp3.Response;

import okio.Okio;
import okio.Sink;

import java.io.IOException;
import java.net.ProtocolException;

/** 向服务器写出请求并读取响应 */
public final class CallServerInterceptor implements Interceptor {
  /**
   * When true and the server answers 101, the response gets an empty body instead of a body opened
   * from the codec.
   */
  private final boolean forWebSocket;

  public CallServerInterceptor(boolean forWebSocket) {
    this.forWebSocket = forWebSocket;
  }

  @Override public Response intercept(Interceptor.Chain chain) throws IOException {
    // These casts assume the chain is a RealInterceptorChain whose connection is a RealConnection;
    // any other implementation fails with ClassCastException.
    okhttp3.internal.http.RealInterceptorChain realChain = (okhttp3.internal.http.RealInterceptorChain) chain;
    okhttp3.internal.http.HttpCodec httpCodec = realChain.httpStream();
    okhttp3.internal.connection.StreamAllocation streamAllocation = realChain.streamAllocation();
    okhttp3.internal.connection.RealConnection connection = (okhttp3.internal.connection.RealConnection) realChain.connection();
    Request request = realChain.request();

    // Taken before any header is written and stored as sentRequestAtMillis on every response built
    // below.
    long sentRequestMillis = System.currentTimeMillis();

    realChain.eventListener().requestHeadersStart(realChain.call());
    httpCodec.writeRequestHeaders(request);//写入请求头
    realChain.eventListener().requestHeadersEnd(realChain.call(), request);

    // Null means no response headers have been read yet; it stays null unless the early read below
    // returns a builder.
    Response.Builder responseBuilder = null;
    //有请求体的检测
    if (okhttp3.internal.http.HttpMethod.permitsRequestBody(request.method()) && request.body() != null) {
      // 请求头满足条件时先读取响应头,再决定是否写请求体
      if (EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "").equalsIgnoreCase(request.header(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")))) {
        httpCodec.flushRequest();//刷新,确保请求头完整发送给服务器
        realChain.eventListener().responseHeadersStart(realChain.call());//读取响应头前回调
        // A null result here sends control into the body-writing branch below, the same as when
        // the header check fails.
        responseBuilder = httpCodec.readResponseHeaders(true);//读取响应头
      }
      if (responseBuilder == null) {//未提前得到响应,写请求体
        realChain.eventListener().requestBodyStart(realChain.call());
        // The declared length is passed to the codec when it creates the sink for the body.
        long contentLength = request.body().contentLength();//请求体长度
        CountingSink requestBodyOut =//记录写入字节数的Sink,字节数记在successfulCount变量
            new CountingSink(httpCodec.createRequestBody(request, contentLength));//输出流
        okio.BufferedSink bufferedRequestBody = Okio.buffer(requestBodyOut);//缓冲流
        request.body().writeTo(bufferedRequestBody);//请求体写入
        // Closing flushes the remaining buffered bytes through CountingSink, so successfulCount is
        // only complete after this call and requestBodyEnd must come after it.
        bufferedRequestBody.close();
        realChain.eventListener().requestBodyEnd(realChain.call(), requestBodyOut.successfulCount);
      } else if (!connection.isMultiplexed()) {
        streamAllocation.noNewStreams();
      }
    }
    // Ends the request on the codec whether or not a body was sent, and it must come before the
    // response headers are read.
    httpCodec.finishRequest();
    //尚未读取响应头时在此读取
    if (responseBuilder == null) {
      realChain.eventListener().responseHeadersStart(realChain.call());//读取响应头前回调
      responseBuilder = httpCodec.readResponseHeaders(false);
    }

    // The builder is completed with the request, the current connection's handshake and both
    // timestamps.
    Response response = responseBuilder
            .request(request)
            .handshake(streamAllocation.connection().handshake())
            .sentRequestAtMillis(sentRequestMillis)
            .receivedResponseAtMillis(System.currentTimeMillis())
            .build();
    int code = response.code();
    // Only one extra read is made, so a 100 followed by 200 yields the 200 with a fresh receive
    // time, while a second 100 would be kept.
    if (code == 100) {//收到100时再读取一次实际响应
      response = httpCodec.readResponseHeaders(false)
              .request(request)
              .handshake(streamAllocation.connection().handshake())
              .sentRequestAtMillis(sentRequestMillis)
              .receivedResponseAtMillis(System.currentTimeMillis())
              .build();
      code = response.code();
    }
    // Fired once, with the final response after any 100 has been skipped.
    realChain.eventListener().responseHeadersEnd(realChain.call(), response);

    if (forWebSocket && code == 101) {// WebSocket且101时
      response = response.newBuilder()
          .body(okhttp3.internal.Util.EMPTY_RESPONSE)
          .build();
    } else {
      // Covers every other case, including a 101 when forWebSocket is false.
      response = response.newBuilder()
          .body(httpCodec.openResponseBody(response))
          .build();
    }
    //请求或响应头满足条件时,禁止连接复用
    if (EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "").equalsIgnoreCase(response.request().header(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")))
        || EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "").equalsIgnoreCase(response.header(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")))) {
      streamAllocation.noNewStreams();
    }
    //204/205不应包含响应体
    if ((code == 204 || code == 205) && response.body().contentLength() > 0) {
      throw new ProtocolException(
          EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + code + EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + response.body().contentLength());
    }

    return response;
  }

  /**
   * Forwards writes to the codec's body sink and counts how many bytes pass through.
   */
  static final class CountingSink extends okio.ForwardingSink {
    long successfulCount;

    CountingSink(Sink delegate) {
      super(delegate);
    }

    @Override public void write(okio.Buffer source, long byteCount) throws IOException {
      super.write(source, byteCount);
      // The count is added only after the delegate write returns, so a write that throws is not
      // counted.
      successfulCount += byteCount;
    }
  }
}
