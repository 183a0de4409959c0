/*
 * Carries one GET download. _download stores the link and hands the job to httputils2service. That
 * service later sets _success and _response on the main thread and calls _complete, which raises
 * jobdone through the BA kept by _initialize, so _initialize must run before _complete. _getstring
 * then returns the body.
 */
package com.telmelia.webdict;

import anywheresoftware.b4a.BA;

public class httpjob {
public BA ba;
public boolean _success = false;
public String _link = "";
public String _response = "";
/**
 * _ba is the process BA of the target module, which jobdone is raised on.
 */
public String  _initialize(BA _ba,String _name,Object _target) throws Exception{
ba = _ba;
return "";
}
public String  _download(String _link) throws Exception{
this._link = _link;
httputils2service._submitjob(this);
return "";
}
public String  _getstring() throws Exception{
if (true) return _response;
return "";
}
public String  _release() throws Exception{
_response = "";
return "";
}
/**
 * Called by httputils2service on the main thread. Raises jobdone with this job as sender, which resumes
 * the target's Wait For.
 */
public String  _complete() throws Exception{
ba.raiseEvent2(this,true,"jobdone",false,this);
return "";
}
}
