package lib.base.common.base.mvp;

import lib.base.common.integration.AppContext;

/**
 * Base of the screen models. The field is Java so that models may read it with or without a null
 * check: one built without a repository manager sees null here.
 */
public class BaseModel implements IModel {
    protected AppContext mRepositoryManager;

    public BaseModel(AppContext repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }
}
