/*
 * Mirrors the user's locally stored dish favourites and recipe menus with a sync service over
 * HTTP. Prepare methods read the SQLite tables collection, recipe and dish_in_recipe into compact
 * delimited strings held in instance fields. Request methods post those fields with a Basic
 * Authorization header, and response handlers merge the server's additions and deletions back into
 * the same tables on a new thread. initDB must open the shared db handle before any preparation,
 * and preparation must finish before the request is built. loginRecipeSynchronize tests
 * is_recipe_synchronizing, so a second recipe round waits until a response, error or merge clears
 * the flag.
 */
package com.caltarel.meishi.biz;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.base.BASE64Encoder;
import com.caltarel.meishi.db.DataBaseHelper;
import com.caltarel.meishi.mode.CollectionSyncDishInfo;
import com.caltarel.meishi.mode.DelDishInRecipeInfo;
import com.caltarel.meishi.mode.SyncRecipeInfo;
import com.caltarel.meishi.mode.UserInfo;
import com.caltarel.meishi.netresponse.DishCollectionSyncResult;
import com.caltarel.meishi.netresponse.RecipeCollectionSyncResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.UrlHelper;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

/**
 * Singleton obtained through getInstance; its fields carry state between the preparation thread,
 * the network callbacks and the merge threads.
 */
public final class DishRecipeSyncHelper
{

	/**
	 * Cleared by the dish request's error handler, by updateDishCollection on a null result, at
	 * the end of updateDishCollectionSync and by both handlers of dishRecipeSynchronizeServer.
	 */
	boolean is_dish_synchronizing = false;
	/**
	 * Set and tested in loginRecipeSynchronize; cleared on request error, at the end of a
	 * successful merge, or when preparation or merging throws.
	 */
	boolean is_recipe_synchronizing = false;
	/**
	 * Opened once by initDB; while it is null the prepare methods produce nothing.
	 */
	SQLiteDatabase db;
	DataBaseHelper dbhelper;
	/**
	 * Recipe payload: entries joined by "@@", each "recipe_id;recipe_name;dishes;date;0", where
	 * dishes is "id:date" pairs joined by commas and dates are cut to their first 10 characters.
	 */
	String all_recipe_msg;
	/**
	 * Removed dish-in-recipe payload: groups joined by "@@", each "recipe_id;" followed by
	 * comma-joined "id:operation_time" pairs, with times kept whole.
	 */
	String del_dish_in_recipe_string;
	String del_recipe_string;
	/**
	 * Comma-joined "id:date" pairs for live collection rows; empty when there are none.
	 */
	String dish_add_string;
	/**
	 * Same format as dish_add_string, built from collection rows marked deleted = 1.
	 */
	String dish_del_string;

	private DishRecipeSyncHelper()
	{
	}

	private static DishRecipeSyncHelper instance;

	/**
	 * Double-checked locking: the outer null test skips the lock once the instance exists, and the
	 * inner test stops two threads that both passed the outer test from each creating an instance.
	 */
	public static DishRecipeSyncHelper getInstance()
	{
		if (instance == null)
		{
			synchronized (DishRecipeSyncHelper.class)
			{
				if (instance == null)
				{
					instance = new DishRecipeSyncHelper();
				}
			}
		}
		return instance;
	}

	/**
	 * Synchronized so concurrent callers open the helper only once; if opening throws, the
	 * exception is printed and db stays null, which the prepare methods treat as nothing to send.
	 */
	private synchronized void initDB(Context context)
	{
		try
		{
			if (db == null)
			{
				dbhelper = DataBaseHelper.instance(context);
				db = dbhelper.getReadableDatabase();
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	public synchronized void dishRecipeSynchronize(final Context context,
			final UserInfo user, final boolean logout)
	{
	}

	/**
	 * Fills dish_add_string and dish_del_string from the collection table; dishSynchronize reads
	 * both fields, so this must run first.
	 */
	private void prepareDishSynchronize()
	{
		Cursor c;
		// Reset first so that a null db or cursor leaves empty strings rather than values from a
		// previous round.
		dish_add_string = "";
		dish_del_string = "";
		if (db != null)
		{
			c = db.rawQuery(
					"select id, operation_time from collection where deleted = ?",
					new String[]
					{ "0" });
			if (c != null)
			{
				if (c.getCount() > 0)
				{
					StringBuilder sb = new StringBuilder();
					while (c.moveToNext())
					{
						String id = String.valueOf(c.getInt(c
								.getColumnIndex("id")));
						String timeSep = c.getString(c
								.getColumnIndex("operation_time"));

						// operation_time must be non-null since its length is read; only its first
						// 10 characters are sent, e.g. id 42 with "1234567890123" appends
						// "42:1234567890,".
						sb.append(id).append(":")
								.append(timeSep.length() > 10 ? timeSep.subSequence(0, 10) : timeSep).append(",");
					}
					// Drops the trailing comma; count > 0 guarantees at least one entry, so
					// "3:a,7:b," becomes "3:a,7:b".
					sb.deleteCharAt(sb.length() - 1);
					dish_add_string = sb.toString();
				} else
				{
					dish_add_string = "";
				}
				c.close();
			}

			// Second pass with the same encoding for rows flagged deleted = 1.
			c = db.rawQuery(
					"select id, operation_time from collection where deleted = ?",
					new String[]
					{ "1" });
			if (c != null)
			{
				if (c.getCount() > 0)
				{
					StringBuilder sb = new StringBuilder();
					while (c.moveToNext())
					{
						String id = String.valueOf(c.getInt(c
								.getColumnIndex("id")));
						String timeSep = c.getString(c
								.getColumnIndex("operation_time"));

						sb.append(id).append(":")
								.append(timeSep.length() > 10 ? timeSep.subSequence(0, 10) : timeSep).append(",");
					}
					sb.deleteCharAt(sb.length() - 1);
					dish_del_string = sb.toString();
				} else
				{
					dish_del_string = "";
				}
				c.close();
			}
		}
	}

	/**
	 * Fills all_recipe_msg, del_dish_in_recipe_string and del_recipe_string, in that order, from
	 * the recipe and dish_in_recipe tables; recipeSynchronize sends the three fields right after
	 * this returns.
	 */
	private void prepareRecipeSynchronize()
	{
		Cursor c;

		if (db != null)
		{
			// 菜单
			c = db.rawQuery("select * from recipe where deleted = 0", null);
			// Each live recipe becomes one entry; its dishes come from a nested query per recipe.
			if (c != null)
			{
				if (c.getCount() > 0)
				{
					StringBuilder al = new StringBuilder();
					while (c.moveToNext())
					{
						String r_id = c.getString(c.getColumnIndex("recipe_id"));
						String r_name = c.getString(c
								.getColumnIndex("recipe_name"));
						String r_createtime = "";
						// The date sent is operation_time when present, otherwise create_time; one
						// of the two must be non-null because its length is read below.
						if (c.getString(c.getColumnIndex("operation_time")) != null)
						{
							r_createtime = c.getString(c
									.getColumnIndex("operation_time"));
						} else
						{
							r_createtime = c.getString(c
									.getColumnIndex("create_time"));
						}
						// "@@" is written only between entries, never before the first.
						if (al.length() > 0)
						{
							al.append("@@");
						}

						al.append(r_id + ";" + r_name + ";");

						// Dishes are matched to the recipe by recipe_name, not recipe_id, so a
						// recipe whose stored id is still 0 still lists its dishes.
						Cursor cs = db
								.rawQuery(
										"select id,operation_time from dish_in_recipe where recipe_name = ? and deleted = 0",
										new String[]
										{ r_name });
						if (cs != null)
						{
							while (cs.moveToNext())
							{
								String xid = cs.getString(cs
										.getColumnIndex("id"));
								String xcollect_time = cs.getString(cs
										.getColumnIndex("operation_time"));

								al.append(xid
										+ ":"
										+ (xcollect_time.length() >= 10 ? xcollect_time
												.substring(0, 10)
												: xcollect_time) + ",");
							}

							// The trailing comma is removed only when at least one dish was
							// appended; a recipe with none gets an empty dishes segment, as in
							// "12;Soup;;1234567890;0".
							if (cs.getCount() > 0)
							{
								al.deleteCharAt(al.length() - 1);
							}

							cs.close();
						}

						// Example: recipe 12 named Soup with dishes 5 and 9 gives
						// "12;Soup;5:1234567890,9:1234567890;1234567890;0"; the final "0" is a
						// constant field.
						al.append(";"
								+ (r_createtime.length() >= 10 ? r_createtime
										.substring(0, 10) : r_createtime) + ";");

						al.append("0");
					}
					all_recipe_msg = al.toString();
				} else
				{
					all_recipe_msg = "";
				}
				c.close();
			} else
			{
				all_recipe_msg = "";
			}

			// 菜
			c = db.rawQuery("select * from dish_in_recipe where deleted = ?", new String[]
			{ "1" });
			if (c != null)
			{
				// Rows stay in one group while consecutive rows share recipe_name; the query has
				// no ORDER BY, so grouping follows the order SQLite returns.
				if (c.getCount() > 0)
				{
					StringBuilder sb = new StringBuilder();
					String _r_name = "";
					while (c.moveToNext())
					{
						String r_id = c.getString(c
								.getColumnIndex("recipe_id"));
						String r_name = c.getString(c
								.getColumnIndex("recipe_name"));
						String c_id = c.getString(c.getColumnIndex("id"));
						String collection_time = c.getString(c
								.getColumnIndex("operation_time"));

						// On a name change with a non-null recipe_id, the previous group's
						// trailing comma becomes "@@" and a new "recipe_id;" prefix starts; rows
						// with a null recipe_id join the current group. Trace: (1,A,5,t1),
						// (1,A,6,t2), (2,B,7,t3) give "1;5:t1,6:t2@@2;7:t3".
						if (r_id != null && !r_name.equals(_r_name))
						{
							if (sb.length() > 0)
							{
								sb.deleteCharAt(sb.length() - 1);
								sb.append("@@");
							}
							sb.append(r_id + ";");
							_r_name = r_name;
						}

						// Unlike the other payloads, operation_time is sent here without
						// truncation.
						sb.append(c_id + ":" + collection_time + ",");
					}

					if (sb.length() > 0)
					{
						sb.deleteCharAt(sb.length() - 1);
					}
					del_dish_in_recipe_string = sb.toString();
				} else
				{
					del_dish_in_recipe_string = "";
				}
				c.close();
			} else
			{
				del_dish_in_recipe_string = "";
			}

			// 删除的菜单
			c = db.rawQuery("select recipe_id from recipe where deleted = ?",
					new String[]
					{ "1" });
			if (c != null)
			{
				if (c.getCount() > 0)
				{
					StringBuilder sb = new StringBuilder();
					while (c.moveToNext())
					{
						String rid = c.getString(c
								.getColumnIndex("recipe_id"));

						sb.append(rid + "@@");
					}
					// Strips the final "@@"; the length test leaves a string that is only "@@"
					// untouched.
					if (sb.length() > 2)
					{
						sb.deleteCharAt(sb.length() - 1);
						sb.deleteCharAt(sb.length() - 1);
					}
					del_recipe_string = sb.toString();
				} else
				{
					del_recipe_string = "";
				}
				c.close();
			} else
			{
				del_recipe_string = "";
			}
		}
	}

	/**
	 * Posts all five payload fields in one request and ignores the response body. Both the success
	 * and error handlers clear both busy flags and, when logout is true, wipe the local tables
	 * through clearDBAllCollection, so the wipe happens whether or not the upload succeeded.
	 */
	private void dishRecipeSynchronizeServer(final Context context,
			final UserInfo user, final boolean logout)
	{
		HashMap<String, String> header = new HashMap<String, String>();
		if (user != null)
		{
			try
			{
				// Basic credentials are the Base64 of "email:password" in UTF-8, a charset every
				// Java platform must support, so the catch is not reached; with a null user the
				// request goes out without an Authorization header.
				header.put(
						"Authorization",
						"Basic "
								+ BASE64Encoder.encode((user.email + ":" + user.password)
										.getBytes("utf-8")));
			} catch (UnsupportedEncodingException e)
			{
				e.printStackTrace();
			}
		}

		UILApplication.volleyHttpClient.post(
				"https://api.cookbook.example/v2/sync_fav_caidan.php", null,
				null,
				header,
				UrlHelper.getDishAndRecipeSynchronizeBody(all_recipe_msg,
						del_dish_in_recipe_string, del_recipe_string, "logout",
						dish_add_string, dish_del_string),
				new BaseResponseListener(context, "")
				{
					@Override
					public void onBaseResponse(Object results)
					{
						is_dish_synchronizing = false;
						is_recipe_synchronizing = false;
						if (logout)
						{
							clearDBAllCollection();
						}
					}
				}, new Response.ErrorListener()
				{

					@Override
					public void onErrorResponse(VolleyError arg0)
					{
						is_dish_synchronizing = false;
						is_recipe_synchronizing = false;
						if (logout)
						{
							clearDBAllCollection();
						}
					}
				});
	}

	/**
	 * Removes all dish favourites and recipe links, deletes recipes with is_mine >= 0, then resets
	 * the remaining rows. Any exception is printed and swallowed, so a failure partway leaves the
	 * earlier deletes in place.
	 */
	private void clearDBAllCollection()
	{
		try
		{
			db.delete("dish_in_recipe", null, null);
			db.delete("collection", null, null);
			// Rows with negative is_mine, the -3 and -2 menus that updateRecipeCollection2Sync
			// creates, survive this delete.
			db.delete("recipe", "is_mine >= ?", new String[]
			{ "0" });
			ContentValues values = new ContentValues();
			values.put("descr", "");
			values.put("dish_count", 0);
			values.put("recipe_id", 0);
			values.put("user_id", "");
			values.put("user_name", "");
			values.put("user_photo", "");
			// With no where clause, every surviving row is blanked; recipe_id 0 is the value
			// updateRecipeCollection2Sync checks for before it attaches a server id.
			db.update("recipe", values, null, null);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public synchronized void loginDishSynchronize(final Context context,
			final UserInfo user)
	{
	}

	/**
	 * Dish-only round: posts dish_add_string and dish_del_string, so prepareDishSynchronize must
	 * have run first. A parsed DishCollectionSyncResult goes to updateDishCollection, and an error
	 * only clears is_dish_synchronizing.
	 */
	private void dishSynchronize(final Context context, final UserInfo user)
	{
		HashMap<String, String> header = new HashMap<String, String>();
		if (user != null)
		{
			try
			{
				header.put(
						"Authorization",
						"Basic "
								+ BASE64Encoder.encode((user.email + ":" + user.password)
										.getBytes("utf-8")));
			} catch (UnsupportedEncodingException e)
			{
				e.printStackTrace();
			}
		}

		UILApplication.volleyHttpClient.post(
				"https://api.cookbook.example/v6/sync_fav.php",
				DishCollectionSyncResult.class, null, header,
				UrlHelper.getDishSynchronizeBody(dish_add_string,
						dish_del_string, null), new BaseResponseListener(
						context, "")
				{
					@Override
					public void onBaseResponse(Object results)
					{
						DishCollectionSyncResult dishCollectionSyncResult = (DishCollectionSyncResult) results;
						updateDishCollection(dishCollectionSyncResult);
					}
				}, new Response.ErrorListener()
				{

					@Override
					public void onErrorResponse(VolleyError arg0)
					{
						is_dish_synchronizing = false;
					}
				});
	}

	/**
	 * Moves the database merge off the callback thread; a null result leaves nothing to merge, so
	 * the flag is cleared here instead.
	 */
	private void updateDishCollection(
			final DishCollectionSyncResult dishCollectionSyncResult)
	{
		if (dishCollectionSyncResult != null)
		{
			new Thread()
			{
				@Override
				public void run()
				{
					try
					{
						updateDishCollectionSync(dishCollectionSyncResult);
					} catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			}.start();
		} else
		{
			is_dish_synchronizing = false;
		}

	}

	/**
	 * Applies the server's additions, then its deletions, to collection, and clears
	 * is_dish_synchronizing when both are done.
	 */
	private void updateDishCollectionSync(
			DishCollectionSyncResult dishCollectionSyncResult)
	{
		if (dishCollectionSyncResult != null
				&& dishCollectionSyncResult.add_data != null)
		{
			for (int i = 0; i < dishCollectionSyncResult.add_data.size(); i++)
			{
				CollectionSyncDishInfo info = dishCollectionSyncResult.add_data
						.get(i);
				ContentValues values = new ContentValues();
				values.put("id", info.id);
				values.put("name", info.title);
				values.put("photo", info.titlepic);
				values.put("descr", info.smalltext);
				values.put("item_type", info.is_recipe);
				values.put("cook_step", info.step);
				values.put("cook_time", info.make_time);
				values.put("dish_kouwei", info.kouwei);
				values.put("cook_gongyi", info.gongyi);
				values.put("rate", info.rate);
				values.put("is_video", info.is_video);
				values.put("operation_time", info.timesep);
				// Delete-then-insert acts as an upsert keyed by id, whatever the old row's deleted
				// value, so an id repeated in add_data leaves only its last entry.
				db.delete("collection", "id = ?", new String[]
				{ info.id });
				db.insert("collection", null, values);
			}
		}
		if (dishCollectionSyncResult != null
				&& dishCollectionSyncResult.delete_ids != null
				&& !"".equals(dishCollectionSyncResult.delete_ids))
		{
			// delete_ids is a comma-separated id list; "4,9" removes rows 4 and 9.
			String[] del_s = dishCollectionSyncResult.delete_ids.split(",");
			for (String s : del_s)
			{
				db.delete("collection", "id = ?", new String[]
				{ s });
			}
		}
		is_dish_synchronizing = false;
	}

	/**
	 * The flag is tested and set under the object lock, so only one recipe sync runs at a time.
	 * The flag is cleared by the response handlers, or here when preparing or posting the request
	 * throws.
	 */
	public synchronized void loginRecipeSynchronize(final Context context,
			final UserInfo user)
	{
		if (!is_recipe_synchronizing)
		{
			is_recipe_synchronizing = true;
			// Opens db on the calling thread before the worker starts, so the prepare step can
			// read it.
			initDB(context);
			new Thread()
			{
				@Override
				public void run()
				{
					// Preparation and the post run in sequence on this worker thread because
					// recipeSynchronize reads the fields that prepareRecipeSynchronize has just
					// written.
					try
					{
						// 准备好参数
						prepareRecipeSynchronize();
						// 发送请求
						recipeSynchronize(user, context);

					} catch (Exception e)
					{
						e.printStackTrace();
						is_recipe_synchronizing = false;
					}
				}
			}.start();
		}
	}

	/**
	 * Posts the three recipe payload fields. A parsed RecipeCollectionSyncResult is merged through
	 * updateRecipeCollection2 with the same user, and an error only clears
	 * is_recipe_synchronizing.
	 */
	private void recipeSynchronize(final UserInfo user, final Context context)
	{
		HashMap<String, String> header = new HashMap<String, String>();
		if (user != null)
		{
			try
			{
				header.put(
						"Authorization",
						"Basic "
								+ BASE64Encoder.encode((user.email + ":" + user.password)
										.getBytes("utf-8")));
			} catch (UnsupportedEncodingException e)
			{
				e.printStackTrace();
			}
		}
		UILApplication.volleyHttpClient.post(
				"https://api.cookbook.example/v6/sync_fav_caidan.php",
				RecipeCollectionSyncResult.class, null, header,
				UrlHelper.getRecipeSynchronizeBody(all_recipe_msg,
						del_dish_in_recipe_string, del_recipe_string),
				new BaseResponseListener(context, "")
				{
					@Override
					public void onBaseResponse(Object results)
					{
						RecipeCollectionSyncResult recipeCollectionSyncResult = (RecipeCollectionSyncResult) results;
						updateRecipeCollection2(user,
								recipeCollectionSyncResult);
					}
				}, new Response.ErrorListener()
				{

					@Override
					public void onErrorResponse(VolleyError arg0)
					{
						is_recipe_synchronizing = false;
					}
				});
	}

	/**
	 * Runs the merge on a new thread; there is no null check here because
	 * updateRecipeCollection2Sync guards each section and then clears the flag itself.
	 */
	private void updateRecipeCollection2(final UserInfo user,
			final RecipeCollectionSyncResult recipeCollectionSyncResult)
	{
		new Thread()
		{
			@Override
			public void run()
			{
				try
				{
					updateRecipeCollection2Sync(user, recipeCollectionSyncResult);
				} catch (Exception e)
				{
					e.printStackTrace();
					is_recipe_synchronizing = false;
				}
			}
		}.start();
	}

	/**
	 * Merges the response in three steps: add_data creates or updates recipes and their dishes,
	 * del_menu deletes recipes by name, and del_recipe removes named dishes from named recipes.
	 */
	private void updateRecipeCollection2Sync(UserInfo user,
			RecipeCollectionSyncResult recipeCollectionSyncResult)
	{
		if (recipeCollectionSyncResult != null
				&& recipeCollectionSyncResult.add_data != null)
		{
			for (SyncRecipeInfo info : recipeCollectionSyncResult.add_data)
			{
				// An is_n other than "0" marks a recipe to create, and its value is also stored as
				// create_time. The insert happens only when no row with that recipe_name exists,
				// deleted or not, so an existing name is not overwritten here.
				if (!"0".equals(info.is_n))
				{
					ContentValues values = new ContentValues();
					values.put("recipe_id", info.i);
					values.put("recipe_name", info.n);
					if (info.d != null && info.d.size() > 0)
					{
						values.put("recipe_photo", info.d.get(0).titlepic);
					}
					if (info.d != null)
					{
						values.put("dish_count", info.d.size());
					}

					if (user != null)
					{
						values.put("user_id", user.user_id);
						values.put("user_name", user.user_name);
						values.put("user_photo", user.photo_40);
					}
					values.put("create_time", info.is_n);
					// Two fixed names get negative is_mine values, which clearDBAllCollection
					// keeps; every other recipe gets 1.
					if ("我的菜单".equals(info.n))
					{
						values.put("is_mine", -3);
					} else if ("我的文章".equals(info.n))
					{
						values.put("is_mine", -2);
					} else
					{
						values.put("is_mine", 1);
					}
					values.put("deleted", 0);
					Cursor cur = db.rawQuery(
							"select * from recipe where recipe_name=?",
							new String[]
							{ info.n });
					if (!cur.moveToNext())
					{
						db.insert("recipe", null, values);
					}
					cur.close();
				} else
				{
					// An is_n of "0" means the recipe already exists locally. If its stored
					// recipe_id is still "0", the server id and user fields are written to it and
					// to its dish_in_recipe rows; user must be non-null on this path since its
					// fields are read directly.
					Cursor c = db
							.rawQuery(
									"select recipe_id from recipe where recipe_name = ? and deleted = 0",
									new String[]
									{ info.n });
					if (c != null)
					{
						if (c.moveToFirst())
						{
							String r_id = c.getString(c
									.getColumnIndex("recipe_id"));
							if ("0".equals(r_id))
							{
								ContentValues values2 = new ContentValues();
								values2.put("recipe_id", info.i);
								values2.put("user_id", user.user_id);
								values2.put("user_name", user.user_name);
								values2.put("user_photo", user.photo_40);
								db.update("recipe", values2,
										"recipe_name = ? and deleted = 0",
										new String[]
										{ info.n });

								ContentValues values6 = new ContentValues();
								values6.put("recipe_id", info.i);
								db.update("dish_in_recipe",
										values6,
										"recipe_name = ? and deleted = 0",
										new String[]
										{ info.n });
							}
						}
						c.close();
					}

					// dish_count grows by the number of dishes sent, e.g. stored 3 plus 2 incoming
					// gives 5; if no live row is found the count stays 0 and the update matches
					// nothing.
					if (info.d != null && info.d.size() > 0)
					{
						Cursor c_desc = db.rawQuery(
								"select dish_count from recipe where recipe_name = ? and deleted = 0",
								new String[]
								{ info.n });
						int dish_count = 0;
						if (c_desc != null)
						{
							if (c_desc.moveToFirst())
							{
								int count = c_desc.getInt(c_desc
										.getColumnIndex("dish_count"));
								dish_count = count + info.d.size();
							}

							c_desc.close();
						}

						ContentValues values5 = new ContentValues();
						values5.put("dish_count", dish_count);
						db.update("recipe", values5,
								"recipe_name = ? and deleted = 0", new String[]
								{ info.n });
					}

				}
				if (info.d != null)
				{
					for (CollectionSyncDishInfo d_info : info.d)
					{
						ContentValues values = new ContentValues();
						try
						{
							// Numeric ids are stored as integers, e.g. "105" as 105, and any other
							// id as text.
							values.put("id", Integer.parseInt(d_info.id));
						} catch (NumberFormatException e)
						{
							values.put("id", d_info.id);
						}
						values.put("name", d_info.title);
						values.put("photo", d_info.titlepic);
						values.put("descr", d_info.smalltext);
						values.put("item_type", d_info.is_recipe);
						values.put("cook_step", d_info.step);
						values.put("cook_time", d_info.make_time);
						values.put("dish_kouwei", d_info.kouwei);
						values.put("cook_gongyi", d_info.gongyi);
						values.put("deleted", 0);
						values.put("rate", d_info.rate);
						values.put("is_video", d_info.is_video);
						values.put("operation_time", d_info.timesep);

						// Only a live row with this id is replaced; the insert writes deleted = 0.
						db.delete("collection",
								"id = ? and deleted = 0", new String[]
								{ d_info.id });
						db.insert("collection", null, values);

						ContentValues values4 = new ContentValues();
						values4.put("recipe_id", info.i);
						values4.put("recipe_name", info.n);
						values4.put("id", d_info.id);
						values4.put("operation_time", d_info.timesep);
						values4.put("deleted", 0);
						// Same replace-then-insert for the link row, keyed by recipe name and dish
						// id.
						db.delete("dish_in_recipe",
								"recipe_name = ? and id = ? and deleted = 0",
								new String[]
								{ info.n, d_info.id });
						db.insert("dish_in_recipe", null, values4);
					}
				}
			}

		}

		if (recipeCollectionSyncResult != null
				&& recipeCollectionSyncResult.del_menu != null)
		{
			for (String mName : recipeCollectionSyncResult.del_menu)
			{
				// del_menu holds recipe names; every row with that name is removed, whatever its
				// deleted value.
				db.delete("recipe", "recipe_name = ?",
						new String[]
						{ mName });
			}

		}

		if (recipeCollectionSyncResult != null
				&& recipeCollectionSyncResult.del_recipe != null)
		{
			// Each del_recipe entry names a recipe and lists the dish ids to unlink from it;
			// entries with null ids are skipped.
			for (DelDishInRecipeInfo info : recipeCollectionSyncResult.del_recipe)
			{
				if (info.ids != null)
				{
					for (String id : info.ids)
					{
						db.delete("dish_in_recipe",
								"recipe_name = ? and id = ?", new String[]
								{ info.name, id });
					}
				}

			}

		}
		// Reached only if the merge above threw nothing; on an exception the caller clears the flag.
		is_recipe_synchronizing = false;
	}

}
