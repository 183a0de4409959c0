/*
 * Process globals for this module are empty and set nothing.
 */
package com.telmelia.webdict;

public class mw {
public static mw mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}
