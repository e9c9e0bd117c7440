// Stand-in for the XPopup library (not served): an XPopupCallback to override only what is needed.
package com.lxj.xpopup.interfaces

open class SimpleCallback : XPopupCallback
