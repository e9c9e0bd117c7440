/*
 * builder() collects a CategoryModule and an AppComponent, and build() checks that both were given
 * before creating CategoryComponentImpl, whose constructor sets up every provider. inject() then
 * asks the presenter provider for its instance and hands it to the fragment through
 * FragmentInjectionHelper. Every provider except the context one is wrapped in DoubleCheck, so the
 * model, contract model, view and presenter are each made at most once per component. The app
 * context is read from the AppComponent when the model is built.
 */
package lib.component.goods;

import lib.base.common.integration.AppContext;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import lib.base.business.base.FragmentInjectionHelper;
import lib.component.goods.CategoryComponent;
import lib.component.goods.page.search.CategoryContract;
import lib.component.goods.page.search.CategoryContractModelFactory;
import lib.component.goods.page.search.CategoryContractViewFactory;
import lib.component.goods.page.search.CategoryModel;
import lib.component.goods.page.search.CategoryModelFactory;
import lib.component.goods.page.search.CategoryModule;
import lib.component.goods.page.search.category.CategoryFragment;
import lib.component.goods.page.search.category.CategoryPresenter;
import lib.component.goods.page.search.category.CategoryPresenterFactory;

import lib.base.common.di.component.AppComponent;

/**
 * Wires the category tree for CategoryFragment. The app context feeds the model, and the
 * module turns that model into the contract model. The module also supplies the view, and the
 * presenter takes both.
 */
@DaggerGenerated
public final class DaggerCategoryComponent {
  public static CategoryComponentBuilder builder() {
    return new CategoryComponentBuilder();
  }

  public static final class CategoryComponentBuilder {
    public CategoryModule categoryModule;

    public AppComponent appComponent;

    public CategoryComponentBuilder() {
    }

    public CategoryComponentBuilder categoryModule(CategoryModule categoryModule) {
      // A null module fails here at once with a NullPointerException, not later in build().
      this.categoryModule = Preconditions.checkNotNull(categoryModule);
      return this;
    }

    public CategoryComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CategoryComponent build() {
      // Throws IllegalStateException if either setter was never called; both parts are required
      // and neither has a default.
      Preconditions.checkBuilderRequirement(categoryModule, CategoryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CategoryComponentImpl(categoryModule, appComponent);
    }
  }

  public static final class CategoryComponentImpl implements CategoryComponent {
    public final CategoryComponentImpl categoryComponentImpl = this;

    public Provider<AppContext> contextProvider;

    public Provider<CategoryModel> categoryModelProvider;

    public Provider<CategoryContract.Model> bindCategoryModelProvider;

    public Provider<CategoryContract.View> provideCategoryViewProvider;

    public Provider<CategoryPresenter> categoryPresenterProvider;

    public CategoryComponentImpl(CategoryModule categoryModule,
        AppComponent appComponentParam) {

      initialize(categoryModule, appComponentParam);

    }

    public final void initialize(final CategoryModule categoryModule,
        final AppComponent appComponentParam) {
      this.contextProvider = new ContextProvider(appComponentParam);
      // Each provider is built from the fields set above it, so this order must hold: a factory
      // given a field not yet assigned would capture null.
      this.categoryModelProvider = DoubleCheck.provider(CategoryModelFactory.create(contextProvider));
      this.bindCategoryModelProvider = DoubleCheck.provider(CategoryContractModelFactory.create(categoryModule, categoryModelProvider));
      this.provideCategoryViewProvider = DoubleCheck.provider(CategoryContractViewFactory.create(categoryModule));
      // Because this provider and the view provider are cached, a second fragment injected through
      // the same component receives the same presenter and view.
      this.categoryPresenterProvider = DoubleCheck.provider(CategoryPresenterFactory.create(bindCategoryModelProvider, provideCategoryViewProvider));
    }

    @CanIgnoreReturnValue
    public final CategoryFragment injectCategoryFragment(CategoryFragment instance) {
      // The first get() creates the presenter and, through it, the contract model, model and view;
      // nothing is created at build().
      FragmentInjectionHelper.injectPresenter(instance, categoryPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(CategoryFragment fragment) {
      injectCategoryFragment(fragment);
    }

    public static final class ContextProvider implements Provider<AppContext> {
      public final AppComponent appComponent;

      public ContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppContext get() {
        // Throws NullPointerException if the AppComponent returns a null app context, so the model
        // is never handed null.
        return Preconditions.checkNotNullFromComponent(appComponent.appContext());
      }
    }
  }
}
