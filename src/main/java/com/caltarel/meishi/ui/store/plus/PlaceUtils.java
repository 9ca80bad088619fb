/*
 * Holds a shared province list that callers set, and looks places up by id either in it or in a
 * list passed in.
 */
package com.caltarel.meishi.ui.store.plus;

import com.caltarel.meishi.presentation.model.general.Place;

import java.util.List;

public class PlaceUtils {
	private List<Place> provinceList;

	private static PlaceUtils pu;

	/**
	 * Creates the shared instance on the first call and returns that same instance afterwards.
	 */
	public static PlaceUtils getInstance() {
		if (pu == null) {
			pu = new PlaceUtils();
		}
		return pu;
	}

	public List<Place> getProvinceList() {
		return provinceList;
	}

	public void setProvinceList(List<Place> provinceList) {
		this.provinceList = provinceList;
	}

	/**
	 * Linear search that returns the first province whose id matches, or null when no list has
	 * been set or no id matches.
	 */
	public Place getProvince(int id) {
		Place p = null;
		if (provinceList != null) {
			for (Place pv : provinceList) {
				if (pv.getId() == id) {
					p = pv;
					break;
				}
			}
			if(p == null){
				p = null;
			}
			return p;
		} else {
			return p;
		}
	}

	/**
	 * Same search over a list the caller supplies; returns null for a null list or when no id
	 * matches.
	 */
	public Place getPlace(List<Place> list, int id) {
		Place p = null;
		if (list != null) {
			for (Place pl : list) {
				if (pl.getId() == id) {
					p = pl;
					break;
				}
			}
			if(p == null){
				p = null;
			}
			return p;
		} else {
			return p;
		}
	}

}
