/*
 * Builds CategoryPresenter from a category model and view that are fetched through providers. get
 * resolves both and hands them to newInstance, while create is the static way to build the factory
 * itself.
 */
package lib.component.goods.page.search.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import lib.component.goods.page.search.CategoryContract;

/**
 * Holds providers, not instances: model and view are resolved on each get(), which makes a new
 * presenter.
 */
@ScopeMetadata("lib.base.common.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CategoryPresenterFactory implements Factory<CategoryPresenter> {
  public final Provider<CategoryContract.Model> modelProvider;

  public final Provider<CategoryContract.View> viewProvider;

  public CategoryPresenterFactory(Provider<CategoryContract.Model> modelProvider,
      Provider<CategoryContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CategoryPresenter get() {
    // The model is resolved before the view, in the same order as the presenter's constructor
    // takes them.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static CategoryPresenterFactory create(Provider<CategoryContract.Model> modelProvider,
      Provider<CategoryContract.View> viewProvider) {
    return new CategoryPresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Bypasses the providers and builds a presenter directly from the given model and view.
   */
  public static CategoryPresenter newInstance(CategoryContract.Model model, CategoryContract.View view) {
    return new CategoryPresenter(model, view);
  }
}
