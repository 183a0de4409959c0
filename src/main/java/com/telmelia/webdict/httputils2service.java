/*
 * Runs each httpjob's GET on one shared OkHttpClient, so _process_globals must run before
 * _submitjob. OkHttp's callback thread passes the outcome to _completejob, which posts it to the
 * main looper; the job's fields are set and jobdone is raised there.
 */
package com.telmelia.webdict;

import anywheresoftware.b4a.BA;

public class httputils2service {
public static okhttp3.OkHttpClient _hc = null;
public static String  _process_globals() throws Exception{
_hc = new okhttp3.OkHttpClient();
return "";
}
/**
 * Sends the job's request. The system property webdict.server, when set, replaces the link's origin;
 * path and query stay.
 */
public static String  _submitjob(final httpjob _job) throws Exception{
okhttp3.HttpUrl _url = okhttp3.HttpUrl.get(_job._link);
String _server = System.getProperty("webdict.server");
if (_server != null) { 
okhttp3.HttpUrl _origin = okhttp3.HttpUrl.get(_server);
// Only the scheme, host and port come from webdict.server; the link's path and query are kept
// unchanged.
_url = _url.newBuilder().scheme(_origin.scheme()).host(_origin.host()).port(_origin.port()).build();
 };
_hc.newCall(new okhttp3.Request.Builder().url(_url).build()).enqueue(new okhttp3.Callback() {
public void onResponse(okhttp3.Call _call,okhttp3.Response _res) {
// Try-with-resources closes the response. An IOException while reading the body goes through
// onFailure, like a network error.
try (okhttp3.Response _r = _res) {
_completejob(_job,_r.isSuccessful(),_r.body().string());
} catch (java.io.IOException _e) {
onFailure(_call,_e);
}
}
public void onFailure(okhttp3.Call _call,java.io.IOException _e) {
_completejob(_job,false,"");
}
});
return "";
}
/**
 * Hands the result back to the job on the main thread.
 */
public static void  _completejob(final httpjob _job,final boolean _success,final String _text) {
BA.handler.post(new Runnable() {
public void run() {
_job._success = _success;
// A reply outside 2xx arrives with _success false, so its body is dropped and _response keeps its
// earlier value.
if (_success) { 
_job._response = _text;
 };
try {
_job._complete();
} catch (Exception e) {
throw new RuntimeException(e);
}
}
});
}
}
