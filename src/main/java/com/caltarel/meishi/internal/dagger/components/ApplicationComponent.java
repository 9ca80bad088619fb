/*
 * Declares the singleton Dagger component built from ApplicationModule and
 * SharedPreferencesModule. It injects ParentActivity and exposes the context, schedulers and
 * repositories through provision methods. Components that list it as a dependency call those
 * methods to obtain the objects.
 */
package com.caltarel.meishi.internal.dagger.components;

import android.content.Context;

import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.respository.IGeneralRepository;
import com.caltarel.meishi.domain.respository.IRecipeRepository;
import com.caltarel.meishi.domain.respository.IStoreCartRepository;
import com.caltarel.meishi.domain.respository.IStoreOrderRepository;
import com.caltarel.meishi.domain.respository.IStoreRepository;
import com.caltarel.meishi.domain.respository.ITalentRepository;
import com.caltarel.meishi.domain.respository.IUserRepository;
import com.caltarel.meishi.internal.dagger.modules.SharedPreferencesModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.ApplicationModule;
import com.caltarel.meishi.ui.ParentActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class, SharedPreferencesModule.class})
public interface ApplicationComponent {


	// Fills the injectable members of a ParentActivity from this graph.
	void inject(ParentActivity baseActivity);

	//Exposed to sub-graphs.
	Context context();
	// The generated components in this package wrap these methods in factories and call
	// threadScheduler, postScheduler or a repository getter each time they need one.
	ThreadExecutor threadScheduler();
	PostExecutionThread postScheduler();
	IGeneralRepository generalRepository();
	IUserRepository userRepository();
	IRecipeRepository recipeRepository();
	ITalentRepository talentRepository();
	IStoreRepository storeRepository();
	IStoreOrderRepository storeOrderRepository();
	IStoreCartRepository storeShopCartRepository();
}
