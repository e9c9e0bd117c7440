package lib.component.user.page.language.bus

import lib.common.datasource.entity.language.LanguageEntity

/** Posted by LanguageChooseDialog when the user picks a language. */
data class LanguageChooseEvent(val data: LanguageEntity)
