package lib.base.business.base.constant

class SystemConstant {

    companion object {
        /** The Google Maps API key: a setting of the build, left empty here. */
        const val GOOGLE_MAP_API_KEY = ""
    }
}
