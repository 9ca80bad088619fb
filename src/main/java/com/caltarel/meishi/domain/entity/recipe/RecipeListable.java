/*
 * Page-numbered request for recipes, built on Listable: serviceType picks combining ingredients or
 * a search, ids and names carry the ingredients, and filter, order, orderType and searchType shape
 * the result. Defaults are COMBINE_RECIPE_LIST and descending order.
 */
package com.caltarel.meishi.domain.entity.recipe;

import com.caltarel.meishi.domain.entity.general.Listable;

/**
 * Request for a recipe list: recipes combining ingredients (ids, names) or a category search, with filter and order.
 */
public class RecipeListable extends Listable {
    /**
     * Defaults to combining ingredients; set SEARCH_RECIPE_LIST for a category search.
     */
    private ServiceType serviceType = ServiceType.COMBINE_RECIPE_LIST;
    private String ids;
    private String names;
    private String filter;
    private String order;
    /**
     * Starts at DESC, so a request that never touches the direction asks for descending order.
     */
    private OrderType orderType = OrderType.DESC;
    private String searchType;

    public ServiceType getServiceType() {
        return serviceType;
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public String getFilter() {
        return filter;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public OrderType getOrderType() {
        return orderType;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public enum ServiceType {
        COMBINE_RECIPE_LIST, SEARCH_RECIPE_LIST
    }

    /**
     * Direction of the order; its name is appended to the order field.
     */
    public enum OrderType {
        DESC("desc"), ASC("asc");

        /**
         * This field is separate from Enum.name(): DESC.name() gives "DESC" while DESC.getName()
         * gives "desc", so use getName for the lowercase text.
         */
        private final String name;

        OrderType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
