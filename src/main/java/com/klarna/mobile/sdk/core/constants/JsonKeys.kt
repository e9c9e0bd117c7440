/*
 * Collects the literal key names used when JSON objects are built or read, so the code that writes
 * a field and the code that reads it share one spelling. The object holds only compile-time
 * constants and no mutable state, so no setup or call order applies. Each value is a `const val`,
 * so Kotlin copies the literal into each use site at compile time. Renaming a constant therefore
 * leaves the wire format alone, while editing its value changes the key at every caller once they
 * are recompiled. Most values are camelCase, but several differ in case, separator or wording from
 * their constant names.
 */
package com.klarna.mobile.sdk.core.constants

/**
 * String keys for classes of type JsonObject
 */
object JsonKeys {
    /**
     * The value, not the constant name, is what appears in the JSON, and JSON key lookup is
     * case-sensitive. For example, "experiments" and "Experiments" would be two distinct keys, and
     * a reader expecting one would not find the other.
     */
    const val EXPERIMENTS: String = "experiments"
    const val FEATURES: String = "features"
    const val FEATURESET: String = "featureset"
    const val API_FEATURES: String = "apiFeatures"
    const val PLACEMENT: String = "placement"
    const val INITIAL_HEIGHT: String = "initialHeight"
    const val BACKGROUND: String = "background"
    const val CAN_SCROLL: String = "canScroll"
    const val CAN_DISMISS: String = "canDismiss"
    const val HEIGHT: String = "height"
    const val WIDTH: String = "width"
    const val TOP: String = "top"
    const val LEFT: String = "left"
    const val KEY: String = "key"
    const val VALUE: String = "value"
    const val EVENT_BODY: String = "eventBody"
    const val EVENT_NAME: String = "eventName"
    /**
     * ID, IID and SID hold values that differ by one or two letters. Using the wrong constant
     * still compiles and fails only at run time, when the other side finds no matching key.
     */
    const val ID: String = "id"
    const val IID: String = "iid"
    const val SID: String = "sid"
    const val TIMESTAMP: String = "timestamp"
    const val URI: String = "uri"
    const val VERSION: String = "version"
    /**
     * URL_DATA uses snake_case ("url_data") while its neighbours use camelCase. A reader that
     * looks up "urlData" would miss this field.
     */
    const val URL_DATA: String = "url_data"
    const val BLACKLIST: String = "blacklist"
    const val CLOSE_REASON: String = "closeReason"
    const val CAUSE: String = "cause"
    const val NAME: String = "name"
    const val SOURCE: String = "source"
    const val ACTION: String = "action"
    const val SUCCESS: String = "success"
    const val ACTION_TYPE: String = "actionType"
    /**
     * AVAILABLE ("available") and IS_AVAILABLE ("isAvailable", further down) are separate keys.
     * Swapping them changes which field is written or read.
     */
    const val AVAILABLE: String = "available"
    const val COMPONENT_TYPE: String = "componentType"
    const val LIFECYCLE_EVENT: String = "lifecycleEvent"
    const val COMPONENT: String = "component"
    const val MERCHANT_CALLBACK_INSTANCE: String = "merchantCallbackInstance"
    const val PAYMENT_METHOD_CATEGORIES: String = "paymentMethodCategories"
    const val MERCHANT_CALLBACK_METHOD: String = "merchantCallbackMethod"
    const val PARAMS: String = "params"
    const val RESOURCE_ENDPOINT: String = "resourceEndpoint"
    const val EXTRA_PARAMS: String = "extraParams"
    const val PRODUCTS: String = "products"
    const val URL: String = "url"
    const val TITLE: String = "title"
    const val METHOD: String = "method"
    const val PERMISSIONS: String = "permissions"
    const val HEADERS: String = "headers"
    const val PERMISSIONS_REQUESTED: String = "permissionsRequested"
    const val BODY: String = "body"
    const val PERMISSIONS_GRANTED: String = "permissionsGranted"
    const val FOLLOW_REDIRECTS: String = "followRedirects"
    const val PERMISSIONS_DENIED: String = "permissionsDenied"
    const val TIMEOUT: String = "timeout"
    const val HIDE_ON_URLS: String = "hideOnUrls"
    const val STATUS: String = "status"
    const val IS_ERROR: String = "isError"
    const val HTML: String = "html"
    const val IS_FATAL: String = "isFatal"
    const val LEVEL: String = "level"
    const val IS_PUBLIC: String = "isPublic"
    const val SHOW_FORM: String = "showForm"
    const val INVALID_FIELDS: String = "invalidFields"
    const val APPROVED: String = "approved"
    const val AUTH_TOKEN: String = "authToken"
    const val MESSAGE: String = "message"
    const val FINALIZE_REQUIRED: String = "finalizeRequired"
    const val ERROR: String = "error"
    /**
     * SESSION_ID ("sessionId") and APP_SESSION_ID ("appSessionId") below are distinct keys, so a
     * reader of one never sees a value written under the other.
     */
    const val SESSION_ID: String = "sessionId"
    const val TYPE: String = "type"
    const val APP_SESSION_ID: String = "appSessionId"
    const val SHOULD_LOG_TO_CONSOLE_APP: String = "shouldLogToConsoleApp"
    const val MERCHANT_NAME: String = "merchantName"
    const val SHOULD_SCROLL_TO_TOP: String = "shouldScrollToTop"
    const val PURCHASE_COUNTRY: String = "purchaseCountry"
    const val ANIMATED: String = "animated"
    /**
     * SESSION_DATA and SESSION_DATA_STRING produce different keys ("sessionData" and
     * "sessionDataString"). A field written under one cannot be read through the other.
     */
    const val SESSION_DATA: String = "sessionData"
    const val SESSION_DATA_STRING: String = "sessionDataString"
    const val AUTO_FINALIZE: String = "autoFinalize"
    const val INITIALIZE_RESPONSE: String = "initializeResponse"
    const val LOAD_RESPONSE: String = "loadResponse"
    const val AUTHORIZE_RESPONSE: String = "authorizeResponse"
    const val REAUTHORIZE_RESPONSE: String = "reauthorizeResponse"
    const val FINALIZE_RESPONSE: String = "finalizeResponse"
    const val ERROR_RESPONSE: String = "errorResponse"
    const val ERROR_MESSAGE: String = "errorMessage"
    const val ERROR_STATUS: String = "errorStatus"
    const val ERROR_DESCRIPTION: String = "errorDescription"
    const val RENDER_OPERATION_RESULT: String = "renderOperationResult"
    /**
     * The value of INIT_DATA carries a prefix that its constant name lacks. Searching for the
     * literal "initData" will not find this key.
     */
    const val INIT_DATA: String = "klarnaInitData"
    const val MERCHANT_HANDLES_EPM: String = "merchantHandlesEPM"
    const val MERCHANT_HANDLES_VALIDATION_ERRORS: String = "merchantHandlesValidationErrors"
    /**
     * CLIENT_TOKEN here and OPERATION_TOKEN and AUTH_TOKEN elsewhere are independent keys. None of
     * them aliases another.
     */
    const val CLIENT_TOKEN: String = "clientToken"
    const val RETURN_URL: String = "returnUrl"
    const val PAYLOAD: String = "payload"
    const val LOGGED_FROM: String = "loggedFrom"
    const val LOGGING_LEVEL: String = "loggingLevel"
    const val BRIDGE_MESSAGE: String = "bridgeMessage"
    const val RECEIVER_NAME: String = "receiverName"
    const val BRIDGE_VERSION: String = "bridgeVersion"
    /**
     * The four BRIDGE_ENDPOINTS_* constants come in staging and production pairs whose values
     * differ only in the final word, for example "...AnalyticEndpointStaging" versus
     * "...AnalyticEndpointProduction". Picking the wrong one of a pair still compiles.
     */
    const val BRIDGE_ENDPOINTS_ANALYTIC_ENDPOINT_STAGING: String = "bridgeEndpointsAnalyticEndpointStaging"
    const val BRIDGE_ENDPOINTS_ANALYTIC_ENDPOINT_PRODUCTION: String = "bridgeEndpointsAnalyticEndpointProduction"
    const val BRIDGE_ENDPOINTS_DEVICE_INFO_STAGING: String = "bridgeEndpointsDeviceInfoStaging"
    const val BRIDGE_ENDPOINTS_DEVICE_INFO_PRODUCTION: String = "bridgeEndpointsDeviceInfoProduction"
    const val COMMON_SDK_CONTROLLER: String = "commonSdkController"
    const val INSTANCE_ID: String = "instanceId"
    const val INTEGRATION: String = "integration"
    const val OSM: String = "osm"
    const val CLIENT_ID: String = "clientId"
    const val PLACEMENT_KEY: String = "placementKey"
    const val LOCALE: String = "locale"
    const val PURCHASE_AMOUNT: String = "purchaseAmount"
    const val ENVIRONMENT: String = "environment"
    const val REGION: String = "region"
    const val THEME: String = "theme"
    const val BROWSER_URL: String = "browserUrl"
    const val ENDPOINT: String = "endpoint"
    const val POST_PURCHASE: String = "postPurchase"
    const val DESIGN: String = "design"
    const val SCOPE: String = "scope"
    const val REDIRECT_URI: String = "redirectUri"
    const val STATE: String = "state"
    const val LOGIN_HINT: String = "loginHint"
    const val RESPONSE_TYPE: String = "responseType"
    const val OPERATION_TOKEN: String = "operationToken"
    const val STANDALONE_WEB_VIEW: String = "standaloneWebView"
    const val DATA: String = "data"
    const val JS: String = "js"
    const val INJECTION_TIME: String = "injectionTime"
    const val MERCHANT_IMPLEMENTED: String = "merchantImplemented"
    const val EXPRESS_BUTTON_PARAMS: String = "expressButtonParams"
    const val EXPRESS_BUTTON_URL: String = "expressButtonUrl"
    const val BUTTON_THEME: String = "buttonTheme"
    const val BUTTON_SHAPE: String = "buttonShape"
    const val BUTTON_LABEL: String = "buttonLabel"
    /**
     * The SIGN_IN_* constants all produce values starting with "signIn", each followed by a
     * different suffix, so each one maps to its own key.
     */
    const val SIGN_IN: String = "signIn"
    const val SIGN_IN_BUTTON: String = "signInButton"
    const val SIGN_IN_SDK: String = "signInSdk"
    const val SIGN_IN_IDP_CONFIGURATION: String = "signInIdpConfiguration"
    const val SIGN_IN_AUTH: String = "signInAuth"
    const val SIGN_IN_REDIRECT: String = "signInRedirect"
    const val SIGN_IN_TOKEN_EXCHANGE_REQUEST: String = "signInTokenExchangeRequest"
    const val SIGN_IN_TOKEN_EXCHANGE_RESPONSE: String = "signInTokenExchangeResponse"
    const val SIGN_IN_ID_TOKEN: String = "signInIdToken"
    const val MARKET: String = "market"
    const val FUNNEL_ID: String = "funnelId"
    const val CONFIGURATION_ENDPOINT: String = "configurationEndpoint"
    const val AUTH_ENDPOINT: String = "authEndpoint"
    const val TOKEN_ENDPOINT: String = "tokenEndpoint"
    const val ISSUER: String = "issuer"
    const val CHALLENGE_METHOD: String = "challengeMethod"
    const val GRANT_TYPE: String = "grantType"
    const val TOKEN_TYPE: String = "tokenType"
    const val EXPIRES_IN: String = "expiresIn"
    const val AUDIENCE: String = "audience"
    const val AUTH_TIME: String = "authTime"
    const val DEPRECATED: String = "deprecated"
    const val CHECKOUT: String = "checkout"
    const val SDK_CONFIG: String = "sdkConfig"
    const val DEBUG_CLASS: String = "debugClass"
    const val SDK: String = "sdk"
    const val CLASS_NAME: String = "className"
    const val WEB_VIEW_MESSAGE: String = "webViewMessage"
    const val DEVICE: String = "device"
    const val WEB_VIEW: String = "webView"
    const val SYSTEM: String = "system"
    /**
     * ANDROID_WEB_VIEW uses underscores in its value ("android_web_view"), unlike WEB_VIEW
     * ("webView") two lines above. The two strings never match each other.
     */
    const val ANDROID_WEB_VIEW: String = "android_web_view"
    const val MODEL: String = "model"
    const val WEB_VIEW_URL: String = "webViewUrl"
    /**
     * OS_VERSION gives "osVersion" with a lowercase "os", but MINIMUM_OS_VERSION and
     * TARGET_OS_VERSION below give "OS" in capitals. The casing of the abbreviation is part of
     * each key.
     */
    const val OS_VERSION: String = "osVersion"
    const val WEB_VIEW_INSTANCE_ID: String = "webViewInstanceId"
    const val MINIMUM_OS_VERSION: String = "minimumOSVersion"
    const val WEB_VIEW_WRAPPER: String = "webViewWrapper"
    const val TARGET_OS_VERSION: String = "targetOSVersion"
    const val SENDER: String = "sender"
    const val KOTLIN_VERSION: String = "kotlinVersion"
    const val RECEIVER: String = "receiver"
    const val SET_EXPERIMENT: String = "setExperiment"
    const val WINDOW_CLASS_NAME: String = "windowClassName"
    const val REFERENCE: String = "reference"
    const val ASSET_VALIDATION: String = "assetValidation"
    const val VARIATE: String = "variate"
    const val ASSET_NAME: String = "assetName"
    const val VARIANT: String = "variant"
    const val CACHED_PRECONDITION: String = "cachedPrecondition"
    const val DEVICE_DATA: String = "deviceData"
    const val NEW_PRECONDITION: String = "newPrecondition"
    /**
     * From here on, device keys and merchant keys alternate line by line rather than being
     * grouped. Each constant stands alone, so their order inside the object has no effect.
     */
    const val BOARD: String = "board"
    const val SAME_CONTENTS: String = "sameContents"
    const val BRAND: String = "brand"
    const val WEB_RESOURCE_REQUEST: String = "webResourceRequest"
    const val HARDWARE: String = "hardware"
    const val IS_FOR_MAIN_FRAME: String = "isForMainFrame"
    const val MANUFACTURER: String = "manufacturer"
    const val IS_REDIRECT: String = "isRedirect"
    const val DENSITY: String = "density"
    const val HAS_GESTURE: String = "hasGesture"
    const val DENSITY_DPI: String = "densityDpi"
    const val NATIVE_NAME: String = "nativeName"
    const val SCALED_DENSITY: String = "scaledDensity"
    const val NATIVE_VERSION: String = "nativeVersion"
    const val XDPI: String = "xdpi"
    const val NATIVE_BUILD_NUMBER: String = "nativeBuildNumber"
    const val YDPI: String = "ydpi"
    const val MERCHANT_APP_NAME: String = "merchantAppName"
    const val HEIGHT_PIXELS: String = "heightPixels"
    /**
     * MERCHANT_APP_ID ends in "ID" in capitals, whereas keys such as APP_SESSION_ID end in "Id".
     * Matching this key requires the exact casing.
     */
    const val MERCHANT_APP_ID: String = "merchantAppID"
    const val WIDTH_PIXELS: String = "widthPixels"
    const val MERCHANT_APP_VERSION: String = "merchantAppVersion"
    const val RUNNING_ON_EMULATOR: String = "runningOnEmulator"
    const val MERCHANT_APP_BUILD_NUMBER: String = "merchantAppBuildNumber"
    const val RUNNING_ON_ROOTED: String = "runningOnRooted"
    /**
     * MERCHANT_RETURN_URL ("merchantReturnURL") and RETURN_URL ("returnUrl") are different keys,
     * with different prefixes and different casing of "URL".
     */
    const val MERCHANT_RETURN_URL: String = "merchantReturnURL"
    const val FULLSCREEN_CONFIGURATION: String = "fullscreenConfiguration"
    const val OS_NAME: String = "osName"
    const val MERCHANT: String = "merchant"
    const val DEVICE_NAME: String = "deviceName"
    const val BUILD_NUMBER: String = "buildNumber"
    /**
     * SDK_NAME differs from the keys around it: its value is a hyphenated name rather than a
     * camelCase field key. Changing it changes whatever string callers emit under this constant.
     */
    const val SDK_NAME: String = "Klarna-In-App-SDK"
    const val PACKAGE_NAME: String = "packageName"
    const val PRODUCT_OPTIONS: String = "productOptions"
    const val MESSAGE_BRIDGE: String = "messageBridge"
    const val EXTERNAL_APP: String = "externalApp"
    const val INTERNAL_BROWSER: String = "internalBrowser"
    const val SANDBOXED_INTERNAL_BROWSER: String = "sandboxedInternalBrowser"
    /**
     * MESSAGE_QUEUE_CONTROLLER, QUEUE_RECEIVER_NAME, QUEUE_IS_READY and MISSING_QUEUE_NAME each
     * produce their own camelCase key. No two of them share a value.
     */
    const val MESSAGE_QUEUE_CONTROLLER: String = "messageQueueController"
    const val QUEUE_RECEIVER_NAME: String = "queueReceiverName"
    const val QUEUE_IS_READY: String = "queueIsReady"
    const val MISSING_QUEUE_NAME: String = "missingQueueName"
    const val META: String = "meta"
    const val MOVING_FULLSCREEN: String = "movingFullscreen"
    /**
     * OLD_STATE and NEW_STATE form a pair of keys, "oldState" and "newState", next to the general
     * STATE key ("state"). All three are separate fields.
     */
    const val OLD_STATE: String = "oldState"
    const val NEW_STATE: String = "newState"
    const val PAYMENTS: String = "payments"
    const val PAYMENTS_ERROR: String = "paymentsError"
    const val PAYMENT_VIEW: String = "paymentView"
    const val PAYMENT_VIEW_CALLBACK: String = "paymentViewCallback"
    const val CATEGORY: String = "category"
    /**
     * IS_AVAILABLE and IS_LOADED use an "is" prefix in both the name and the value. This sets them
     * apart from AVAILABLE, which has no prefix.
     */
    const val IS_AVAILABLE: String = "isAvailable"
    const val IS_LOADED: String = "isLoaded"
}
