// Stand-in for the XPopup library (not served): where an attached popup goes relative to its view.
package com.lxj.xpopup.enums

enum class PopupPosition { Top, Bottom }
