package com.caltarel.meishi.domain.entity.talent;

import com.caltarel.meishi.domain.entity.general.Listable;

/**
 * Paging request for the task list of a common user, a talent or the signed-in user.
 */
public class TalentUserTaskListable extends Listable {
    /**
     * Defaults to Common_User, so a request reads as one for a common user unless set.
     * setServiceType accepts null.
     */
    private ServiceType serviceType = ServiceType.Common_User;
    private String userId;

    public ServiceType getServiceType() {
        return serviceType;
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public enum ServiceType {
        Common_User, Talent_User, Mine
    }
}
