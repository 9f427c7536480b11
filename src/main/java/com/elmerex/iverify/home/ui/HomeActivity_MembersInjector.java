/*
 * Fills HomeActivity's five injected fields from five Providers. create only wraps the providers,
 * and nothing is fetched until injectMembers runs. injectMembers asks each provider for an
 * instance on every call and passes it to the matching static method, which assigns the field
 * directly. This works because those fields are package-private in HomeActivity and this class
 * shares its package.
 */
package com.elmerex.iverify.home.ui;

import com.elmerex.iverify.product.ui.list.ProductListFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomePresenter> homePresenterProvider;

  private final Provider<HomeFragment> homeFragmentProvider;

  private final Provider<ProductListFragment> productListFragmentProvider;

  private final Provider<ItemNotFoundFragment> itemNotFoundFragmentProvider;

  private final Provider<InvalidGtinFragment> invalidGtinFragmentProvider;

  public HomeActivity_MembersInjector(
      Provider<HomePresenter> homePresenterProvider,
      Provider<HomeFragment> homeFragmentProvider,
      Provider<ProductListFragment> productListFragmentProvider,
      Provider<ItemNotFoundFragment> itemNotFoundFragmentProvider,
      Provider<InvalidGtinFragment> invalidGtinFragmentProvider) {
    this.homePresenterProvider = homePresenterProvider;
    this.homeFragmentProvider = homeFragmentProvider;
    this.productListFragmentProvider = productListFragmentProvider;
    this.itemNotFoundFragmentProvider = itemNotFoundFragmentProvider;
    this.invalidGtinFragmentProvider = invalidGtinFragmentProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<HomePresenter> homePresenterProvider,
      Provider<HomeFragment> homeFragmentProvider,
      Provider<ProductListFragment> productListFragmentProvider,
      Provider<ItemNotFoundFragment> itemNotFoundFragmentProvider,
      Provider<InvalidGtinFragment> invalidGtinFragmentProvider) {
    return new HomeActivity_MembersInjector(
        homePresenterProvider,
        homeFragmentProvider,
        productListFragmentProvider,
        itemNotFoundFragmentProvider,
        invalidGtinFragmentProvider);
  }

  /**
   * Fields are set presenter first, then the fragments; get() is called anew on every injection,
   * so whether instances are shared depends on how each provider was bound.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    injectHomePresenter(instance, homePresenterProvider.get());
    injectHomeFragment(instance, homeFragmentProvider.get());
    injectProductListFragment(instance, productListFragmentProvider.get());
    injectItemNotFoundFragment(instance, itemNotFoundFragmentProvider.get());
    injectInvalidGtinFragment(instance, invalidGtinFragmentProvider.get());
  }

  /**
   * Static and independent of the stored providers, so a single field can be set from any supplied
   * instance.
   */
  public static void injectHomePresenter(HomeActivity instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }

  public static void injectHomeFragment(HomeActivity instance, HomeFragment homeFragment) {
    instance.homeFragment = homeFragment;
  }

  public static void injectProductListFragment(HomeActivity instance,
      ProductListFragment productListFragment) {
    instance.productListFragment = productListFragment;
  }

  public static void injectItemNotFoundFragment(HomeActivity instance,
      ItemNotFoundFragment itemNotFoundFragment) {
    instance.itemNotFoundFragment = itemNotFoundFragment;
  }

  public static void injectInvalidGtinFragment(HomeActivity instance,
      InvalidGtinFragment invalidGtinFragment) {
    instance.invalidGtinFragment = invalidGtinFragment;
  }
}
