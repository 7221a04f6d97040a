/*
 * Sends ImApi.getCccUserImToken through the real request path to StandInServer and checks which
 * session endpoints are hit and what code and data reach the Reply. Session state sits in
 * SystemCache and is shared by every call; tests rewrite its renew time, expire time or key to
 * force the renew, recreate and resend branches. One test skips the network and feeds a
 * ResultObserver directly to check the code given to a reply that has none.
 */
package com.app.djartisan.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.api.misc.ImApi;
import app.network.callback.ResultObserver;
import app.standin.server.StandInServer;
import com.soltatro.framework.cache.LoginCache;
import com.soltatro.framework.cache.SystemCache;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.SessionBean;
import com.soltatro.framework.network.bean.user.IMTokenBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An API call goes through session create/handshake and the AES-RSA2-SIGN envelope to its callback. */
@RunWith(RobolectricTestRunner.class)
public class RequestPathTest extends StandInCase {
  private static final String SESSION = "/v1/artisan/session/";

  @Test
  public void imTokenCallOpensASessionAndReachesOnSuccess() throws Exception {
    // Counted before logIn, so the checks below allow exactly one session create and one handshake
    // across the login and the token call together.
    int created = StandInServer.calls(SESSION + "createSession").size();
    int handshakes = StandInServer.calls(SESSION + "handshakeClientAndServer").size();
    logIn();

    Reply<IMTokenBean> reply = new Reply<IMTokenBean>() {};
    ImApi.getCccUserImToken(reply);

    // 00000000 is the code these tests treat as success.
    assertEquals("00000000", reply.await().code);
    assertNotNull(reply.data);
    assertEquals(created + 1, StandInServer.calls(SESSION + "createSession").size());
    assertEquals(handshakes + 1, StandInServer.calls(SESSION + "handshakeClientAndServer").size());
    // The handshake leaves an AES password in the cached RSA key, which the envelope needs for
    // later calls.
    assertNotNull(SystemCache.getInstance().getRsaKey().getAesPassword());
  }

  @Test
  public void withoutALoginTheServersCodeReachesOnError() throws Exception {
    Reply<IMTokenBean> reply = new Reply<IMTokenBean>() {};
    ImApi.getCccUserImToken(reply);

    // With no logIn the server's 10302006 has to come through onError; the reply's msg is the
    // failure text so a mismatch shows what the server said.
    assertEquals(reply.await().msg, "10302006", reply.code);
    assertNull(reply.data);
  }

  @Test
  public void sessionIsRenewedOrRecreatedByItsTimes() throws Exception {
    logIn();
    int renewed = StandInServer.calls(SESSION + "renewSession").size();
    int created = StandInServer.calls(SESSION + "createSession").size();

    // renew time passed: renewSession (AES envelope) and a new handshake, same session key
    SessionBean session = SystemCache.getInstance().getSession();
    // Kept to prove that a renewal leaves the session key unchanged while an expiry replaces it.
    String key = session.getSessionKey();
    // Only the renew time is moved into the past, so the next call takes the renewSession branch
    // instead of creating a session.
    session.setRenewTime("2000-01-01 00:00:00");
    SystemCache.getInstance().setSession(session);
    Reply<IMTokenBean> afterRenew = new Reply<IMTokenBean>() {};
    ImApi.getCccUserImToken(afterRenew);
    assertEquals("00000000", afterRenew.await().code);
    assertEquals(renewed + 1, StandInServer.calls(SESSION + "renewSession").size());
    assertEquals(key, SystemCache.getInstance().getSession().getSessionKey());
    // A renewal must not count as a new session.
    assertEquals(created, StandInServer.calls(SESSION + "createSession").size());

    // expire time passed: a new session
    session = SystemCache.getInstance().getSession();
    // An expire time in the past makes the next call create a session with a different key.
    session.setExpireTime("2000-01-01 00:00:00");
    SystemCache.getInstance().setSession(session);
    Reply<IMTokenBean> afterExpiry = new Reply<IMTokenBean>() {};
    ImApi.getCccUserImToken(afterExpiry);
    assertEquals("00000000", afterExpiry.await().code);
    assertEquals(created + 1, StandInServer.calls(SESSION + "createSession").size());
    assertNotEquals(key, SystemCache.getInstance().getSession().getSessionKey());
  }

  @Test
  public void aSessionTheServerDoesNotKnowIsDroppedAndTheCallSentAgain() throws Exception {
    logIn();
    SessionBean session = SystemCache.getInstance().getSession();
    // A key the server does not recognise; the call must still succeed, which needs the client to
    // drop it, open a new session and resend.
    session.setSessionKey("unknown-session");
    SystemCache.getInstance().setSession(session);

    Reply<IMTokenBean> reply = new Reply<IMTokenBean>() {};
    ImApi.getCccUserImToken(reply);

    assertEquals("00000000", reply.await().code);
    assertNotEquals("unknown-session", SystemCache.getInstance().getSession().getSessionKey());
  }

  @Test
  public void aReplyWithoutACodeReachesOnError() {
    Reply<IMTokenBean> reply = new Reply<IMTokenBean>() {};
    // Feeds the observer without any network: decrypt passes its input through as text and
    // onBusinessError forwards code and msg to the reply.
    new ResultObserver<IMTokenBean>("/v1/artisan/im/getCccUserImToken", "{}", reply) {
      @Override protected String decrypt(Object encrypted) { return String.valueOf(encrypted); }
      @Override protected void onBusinessError(ResultBean<Object> bean) { reply.onFail(bean.getCode(), bean.getMsg()); }
    }.onNext(new ResultBean<>());

    // An empty ResultBean carries no code, and the reply still ends up with 99999999 rather than
    // null.
    assertEquals("99999999", reply.code);
  }
}
