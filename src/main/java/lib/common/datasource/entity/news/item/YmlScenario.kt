package lib.common.datasource.entity.news.item

/**
 * Values of the scenario query of the "you may like" listings.
 */
object YmlScenario {
    const val IMAGE_SIMILAR = "image_similar"
}
