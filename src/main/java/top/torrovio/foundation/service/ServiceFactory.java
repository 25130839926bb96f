package top.torrovio.foundation.service;

import top.torrovio.foundation.service.serviceempty.EmptyAccountService;
import top.torrovio.foundation.service.serviceempty.EmptyCommunityService;
import top.torrovio.foundation.service.serviceempty.IConstantService;
import top.torrovio.foundation.service.serviceinterface.AccountService;
import top.torrovio.foundation.service.serviceinterface.CommunityService;
import top.torrovio.foundation.service.serviceinterface.ConstantService;

/**
 * Where modules find each other's services: the account (login state, user, token), the current
 * community and the shared refresh channels. Until a module sets a real one, the empty services
 * stand in.
 */
public class ServiceFactory {

    /**
     * This is created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final ServiceFactory INSTANCE = new ServiceFactory();

    /**
     * Each getter returns an empty service until a module sets its own, so callers need no null
     * check. Passing null to a setter removes that guarantee.
     */
    private AccountService mAccountService = new EmptyAccountService();
    private CommunityService mCommunityService = new EmptyCommunityService();
    private ConstantService mConstantService = new IConstantService();

    private ServiceFactory() {
    }

    public static ServiceFactory getInstance() {
        return INSTANCE;
    }

    public AccountService getAccountService() {
        return mAccountService;
    }

    /**
     * This replaces the service for later getAccountService calls only. Callers that stored the
     * old reference keep using it.
     */
    public void setAccountService(AccountService accountService) {
        mAccountService = accountService;
    }

    public CommunityService getCommunityService() {
        return mCommunityService;
    }

    public void setCommunityService(CommunityService communityService) {
        mCommunityService = communityService;
    }

    public ConstantService getConstantService() {
        return mConstantService;
    }

    public void setConstantService(ConstantService constantService) {
        mConstantService = constantService;
    }
}
