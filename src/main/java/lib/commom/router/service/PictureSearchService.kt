package lib.commom.router.service

import com.alibaba.android.arouter.facade.template.IProvider

/** The picture search feature; present when a module registers it on /picturesearch/service. */
interface PictureSearchService : IProvider
