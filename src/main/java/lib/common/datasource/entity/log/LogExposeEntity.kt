package lib.common.datasource.entity.log

/**
 * Base of the entities that list adapters log impressions for.
 */
open class LogExposeEntity
