/*
 * Declares the Retrofit endpoints that NetworkService turns into proxies: catalog search, order
 * form checkout steps, order history and cancellation, payments, Masterpass cards, a checkout
 * callback and Places lookups. Each method returns an unexecuted Call that NetworkService.request
 * runs synchronously. Paths have no leading slash, so Retrofit resolves them under the path of the
 * proxy's base URL. Every instance exposes all methods, whatever its base URL.
 */
package com.torravio.macentrega.network;

import com.torravio.macentrega.dto.ApiCancelReason;
import com.torravio.macentrega.dto.CancelarPedidoDTO;
import com.torravio.macentrega.dto.ClientProfileDataDTO;
import com.torravio.macentrega.dto.DetailPedido;
import com.torravio.macentrega.dto.GenericErrorResponse;
import com.torravio.macentrega.dto.GooglePlacesAutocompleteDTO;
import com.torravio.macentrega.dto.GooglePlacesDetailDTO;
import com.torravio.macentrega.dto.GooglePlacesSearchDTO;
import com.torravio.macentrega.dto.ItemAttachmentsDTO;
import com.torravio.macentrega.dto.MasterpassCardListDTO;
import com.torravio.macentrega.dto.MisPedidosReturn;
import com.torravio.macentrega.dto.OrderDTO;
import com.torravio.macentrega.dto.OrderFormDTO;
import com.torravio.macentrega.dto.OrderFormRequestDTO;
import com.torravio.macentrega.dto.OrderFormTransactionDTO;
import com.torravio.macentrega.dto.PairingStatusDTO;
import com.torravio.macentrega.dto.PaymentDTO;
import com.torravio.macentrega.dto.PlaceOrder;
import com.torravio.macentrega.dto.ProductDTO;
import com.torravio.macentrega.dto.SendCpfCnpjDTO;
import com.torravio.macentrega.dto.SendMarketingDataDTO;
import com.torravio.macentrega.dto.SendPaymentDTO;
import com.torravio.macentrega.dto.SendPaymentDataDTO;
import com.torravio.macentrega.dto.ShippingDataDTO;
import com.torravio.macentrega.dto.SimulationDTO;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VtexInterface {

    /**
     * The search term fills the path, and a separate argument fills the ft query; Retrofit leaves
     * any null query argument out of the URL.
     */
    @GET("category/products/search/{search}")
    Call<List<ProductDTO>> findProductByName(@Path(value = "search") String search,
                                             @Query("map") String map,
                                             @Query("ft") String query,
                                             @Query("O") String order);

    /**
     * Retrofit URL-encodes path values, so a '/' inside department or secondLevel does not create
     * an extra segment.
     */
    @GET("category/products/searchcategory/{department}/{secondLevel}")
    Call<List<ProductDTO>> findProductRecommeded(@Path(value = "department") String department,
                                                 @Path(value = "secondLevel") String secondLevel,
                                                 @Query("map") String map,
                                                 @Query("O") String order);

    /**
     * Only the fq filter is sent; a null value omits it.
     */
    @GET("category/products/search")
    Call<List<ProductDTO>> findProductSearch(@Query("fq") String query);

    /**
     * Returns a single ProductDTO, while the search methods return lists.
     */
    @GET("category/products/details/{product}")
    Call<ProductDTO> findProductById(@Path(value = "product") String id);

    @GET("category/products/crossselling/{product}")
    Call<List<ProductDTO>> findProductByExtras(@Path(value = "product") String id);

    /**
     * Posts a SimulationDTO and reads the answer as OrderDTO, not OrderFormDTO.
     */
    @POST("category/simulation")
    Call<OrderDTO> simulation(@Body SimulationDTO simulationDTO);

    @POST("orders/checkout/orderform")
    Call<OrderFormDTO> createOrderForm(@Body OrderFormDTO orderFormDTO);

    /**
     * PATCH sends only the item change in OrderFormRequestDTO and returns the updated form.
     */
    @PATCH("orders/checkout/orderform/{orderFormId}/items")
    Call<OrderFormDTO> addItem(@Path(value = "orderFormId") String orderFormId,
                               @Body OrderFormRequestDTO orderFormRequestDTO);

    /**
     * Reads the form at its own path as OrderDTO rather than OrderFormDTO.
     */
    @GET("orders/checkout/orderform/{orderFormId}")
    Call<OrderDTO> orderFormDetail(@Path(value = "orderFormId") String orderFormId);

    /**
     * itemId is written into the path through its string form; a null path value makes Retrofit
     * throw IllegalArgumentException when the request is built.
     */
    @POST("orders/checkout/orderform/{orderFormId}/items/{itemId}/attachments/{attachmentName}")
    Call<OrderFormDTO> addItemAttachment(@Path(value = "orderFormId") String orderFormId,
                                         @Path(value = "itemId") Integer itemId,
                                         @Path(value = "attachmentName") String attachmentName,
                                         @Body ItemAttachmentsDTO itemAttachmentsDTO);

    /**
     * PUT, while the other attachment calls POST.
     */
    @PUT("orders/checkout/orderform/{orderFormId}/cpfcnpjcupomfiscal")
    Call<OrderFormDTO> addCpfCnpj(@Path(value = "orderFormId") String orderFormId,
                                  @Body SendCpfCnpjDTO sendCpfCnpjDTO);

    /**
     * Reuses SendCpfCnpjDTO as the body for the open text field attachment.
     */
    @POST("orders/checkout/orderform/{orderFormId}/attachments/opentextfield")
    Call<OrderFormDTO> sendOpenTextField(@Path(value = "orderFormId") String orderFormId,
                                         @Body SendCpfCnpjDTO sendCpfCnpjDTO);

    @POST("orders/checkout/orderform/{orderFormId}/attachments/marketingdata")
    Call<OrderFormDTO> sendMarketingData(@Path(value = "orderFormId") String orderFormId, @Body SendMarketingDataDTO sendMarketingDataDTO);

    @POST("orders/checkout/orderform/{orderFormId}/attachments/clientprofiledata")
    Call<OrderFormDTO> clientProfileData(@Path(value = "orderFormId") String orderFormId, @Body ClientProfileDataDTO clientProfileDataDTO);

    /**
     * Details come from orders/details, outside the checkout order form paths.
     */
    @GET("orders/details/{orderFormId}")
    Call<DetailPedido> detailPedidos(@Path(value = "orderFormId") String orderFormId);

    /**
     * Looks up orders by the clientEmail query value.
     */
    @GET("orders/user")
    Call<MisPedidosReturn> misPedidos(@Query("clientEmail") String email);

    @POST("orders/checkout/orderform/{orderFormId}/attachments/shippingdata")
    Call<OrderFormDTO> addShippingData(@Path(value = "orderFormId") String orderFormId,
                                       @Body ShippingDataDTO shippingDataDTO);

    /**
     * Payment data and the transaction step both return PlaceOrder rather than an updated form.
     */
    @POST("orders/checkout/orderform/{orderFormId}/attachments/paymentdata")
    Call<PlaceOrder> alterPaymentData(@Path(value = "orderFormId") String orderFormId,
                                      @Body SendPaymentDataDTO paymentDataDTO);

    @POST("orders/checkout/orderform/{orderFormId}/transaction")
    Call<PlaceOrder> orderFormTransaction(@Path(value = "orderFormId") String orderFormId,
                                          @Body OrderFormTransactionDTO orderFormTransaction);

    /**
     * Call<Object> lets Gson build untyped maps and lists from any JSON returned; the body is sent
     * as a JSON array of payments.
     */
    @POST("orders/checkout/payments/{orderGroupId}/payments")
    Call<Object> sendPayment(@Path(value = "orderGroupId") String orderGroupId,
                             @Body List<SendPaymentDTO> sendPaymentDTOs);

    // region Masterpass Endpoints
    @GET("masterpass/pairingstatus")
    Call<PairingStatusDTO> checkPairingStatus(@Query("userEmail") String userEmail);

    /**
     * transactionValue travels as a String query value, and the answer is read as
     * PairingStatusDTO.
     */
    @GET("masterpass/limit")
    Call<PairingStatusDTO> checkEnableExpressTransactionLimit(@Query("userEmail") String userEmail,
                                                              @Query("transactionValue") String value);

    /**
     * Both Masterpass checkout steps post a PaymentDTO and return PlaceOrder.
     */
    @POST("masterpass/checkout/precheckoutdata")
    Call<PlaceOrder> preCheckoutData(@Body PaymentDTO paymentDTO);

    @POST("masterpass/checkout/paymentdata")
    Call<PlaceOrder> paymentData(@Body PaymentDTO paymentDTO);

    /**
     * Same path and body type as sendPayment, so it sends the same request.
     */
    @POST("orders/checkout/payments/{orderGroupId}/payments")
    Call<Object> sendPaymentMasterpass(@Path(value = "orderGroupId") String orderGroupId,
                                       @Body List<SendPaymentDTO> body);

    /**
     * Call<Void> discards any response body, leaving only the status.
     */
    @POST("masterpass/card")
    Call<Void> changeCardMasterpass(@Body PaymentDTO paymentDTO);

    @GET("masterpass/cards")
    Call<MasterpassCardListDTO> listCardsMasterpass(@Query("userEmail") String email);

    @POST("masterpass/active")
    Call<Boolean> isMasterPass();
    // endregion

    @POST("orders/checkout/callback/{checkoutCallType}")
    Call<GenericErrorResponse> gatewayCallback(@Path(value = "checkoutCallType") String checkoutCallType);

    //region GooglePlaces

    @GET("maps/api/place/autocomplete/json")
    Call<GooglePlacesAutocompleteDTO> googlePlacesAutocomplete(@Query("key") String apiKey,
                                                               @Query("input") String input,
                                                               @Query("components") String country,
                                                               @Query("language") String language,
                                                               @Query("session_token") String sessionToken);

    /**
     * Places calls resolve against the proxy's base URL, and only createRequestGooglePlaces builds
     * one on GOOGLE_PLACES_URL. The API key travels as the key query value.
     */
    @GET("maps/api/place/nearbysearch/json")
    Call<GooglePlacesSearchDTO> googlePlacesSearch(@Query("key") String apiKey,
                                                   @Query("location") String location,
                                                   @Query("radius") String radius,
                                                   @Query("language") String language);

    /**
     * Many of the Places API methods return a place ID in the API response (for example, the Place Search returns JSON objects that each contain a place ID for an establishment identified by the search).
     * You can then use the place ID to request more information about the place.
     */
    @GET("maps/api/place/details/json")
    Call<GooglePlacesDetailDTO> googlePlacesDetail(@Query("key") String apiKey,
                                                   @Query("placeid") String placeId,
                                                   @Query("language") String language,
                                                   @Query("fields") String fields,
                                                   @Query("session_token") String sessionToken);

    //endregion

    @POST("orders/{orderFormId}/cancel")
    Call<CancelarPedidoDTO> cancelarPedido(@Path(value = "orderFormId") String orderFormId,
                                           @Body ApiCancelReason requestCancelarPedido);
}
