package lib.base.common.base.mvp

/**
 * Marker for the data side of a screen; contracts extend it.
 */
interface IModel
