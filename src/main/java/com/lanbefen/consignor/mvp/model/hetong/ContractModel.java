/*
 * Starts the contract-related network requests. Each method gets a ContractApi implementation from
 * the retrofit held by ApiManager.getInstance() and calls one endpoint with the caller's
 * arguments. It then passes the resulting observable to the subscribe method inherited from
 * RequestHelper, together with the caller's context, callback, transformer and isDialog flag, plus
 * a fixed true. Results arrive through the ResultCallback rather than as return values, which is
 * why every method returns void.
 */
package com.lanbefen.consignor.mvp.model.hetong;

import android.content.Context;

import ui.progress.ResultCallback;
import app.resource.RequestHelper;
import app.network.ApiManager;
import app.consignor.core.api.ContractApi;

import io.reactivex.ObservableTransformer;

import java.util.Map;

/**
 * T is bound to RequestHelper and types the transformer each method accepts, so one instance
 * applies transformers of a single type.
 */
public class ContractModel <T> extends RequestHelper<T> {
    public void authorizedRepresentativeListModel(Context context, Map<String, String> parameterMap, boolean isDialog, ObservableTransformer<T, T> transformer, ResultCallback requestCallback){
        // This class caches no ContractApi instance; every method asks for one again on each call.
        subscribe(context, ApiManager.getInstance().retrofit.create(ContractApi.class).authorizedRepresentativeList(parameterMap), requestCallback, transformer,isDialog,true);
    }

    public void bankAccountLisModel(Context context, Map<String, String> parameterMap, boolean isDialog, ObservableTransformer<T, T> transformer, ResultCallback requestCallback){
        subscribe(context, ApiManager.getInstance().retrofit.create(ContractApi.class).bankAccountList(parameterMap), requestCallback, transformer,isDialog,true);
    }

    /**
     * The only request here built without caller arguments; companyFirstPartyList is called with
     * none.
     */
    public void companyFirstPartyListModel(Context context, boolean isDialog, ObservableTransformer<T, T> transformer, ResultCallback requestCallback){
        subscribe(context, ApiManager.getInstance().retrofit.create(ContractApi.class).companyFirstPartyList(), requestCallback, transformer,isDialog,true);
    }

    public void companyPartyBListModel(Context context, Map<String, String> parameterMap, boolean isDialog, ObservableTransformer<T, T> transformer, ResultCallback requestCallback){
        subscribe(context, ApiManager.getInstance().retrofit.create(ContractApi.class).companyPartyBList(parameterMap), requestCallback, transformer,isDialog,true);
    }

    /**
     * Passes a whole ContractInfo object to contractAdd instead of a string map.
     */
    public void contractAddModel(Context context, ContractInfo parameterMap, boolean isDialog, ObservableTransformer<T, T> transformer, ResultCallback requestCallback){
        subscribe(context, ApiManager.getInstance().retrofit.create(ContractApi.class).contractAdd(parameterMap), requestCallback, transformer,isDialog,true);
    }

    public void createContractModel(Context context, Map<String,String> parameter, boolean isDialog, ObservableTransformer<T, T> transformer, ResultCallback requestCallback){
        subscribe(context, ApiManager.getInstance().retrofit.create(ContractApi.class).createContract(parameter), requestCallback, transformer,isDialog,true);
    }

    public void getBianHaoResult(Context context, Map<String,String> parameter, boolean isDialog, ObservableTransformer<T, T> transformer, ResultCallback requestCallback){
        subscribe(context, ApiManager.getInstance().retrofit.create(ContractApi.class).getBianHao(parameter), requestCallback, transformer,isDialog,true);
    }

    public void sealUnitListModel(Context context, Map<String,String> parameter, boolean isDialog, ObservableTransformer<T, T> transformer, ResultCallback requestCallback){
        subscribe(context, ApiManager.getInstance().retrofit.create(ContractApi.class).sealUnitList(), requestCallback, transformer,isDialog,true);
    }
}
