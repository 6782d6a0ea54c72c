/*
 * Geocodes a delivery address through the SitiMapa client and reshapes the reply into a
 * GooglePlacesResultDTO, so callers that consume that DTO can use it unchanged. setDeliveryAddress
 * stores the request. call then runs the Retrofit request synchronously, rejects empty or
 * zero-coordinate replies, and builds the DTO's name, geometry and five typed address components.
 * The city from the request is normalised by getCity and mapped to a department by getDepartment.
 * Both values feed the locality and top-level area components.
 */
package com.torravio.macentrega.domain;

import com.torravio.interactorexecutor.interactors.Interactor;
import com.torravio.interactorexecutor.interactors.InteractorResponse;
import com.torravio.macentrega.dto.GooglePlacesAddressComponentDTO;
import com.torravio.macentrega.dto.GooglePlacesGeometryDTO;
import com.torravio.macentrega.dto.GooglePlacesLocationDTO;
import com.torravio.macentrega.dto.GooglePlacesResultDTO;
import com.torravio.macentrega.dto.SitiMapaData;
import com.torravio.macentrega.dto.SitiMapaRequest;
import com.torravio.macentrega.dto.SitiMapaResponse;
import com.torravio.macentrega.enums.ErrorEnum;
import com.torravio.macentrega.network.sitimapa.SitiMapaInterface;
import com.torravio.macentrega.network.sitimapa.SitiMapaService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class CityMapaInteractor implements Interactor<InteractorResponse<GooglePlacesResultDTO>> {
    /**
     * Retrofit client built once in the constructor and reused by every call.
     */
    private final SitiMapaInterface service;
    /**
     * Set only through setDeliveryAddress. call reads it both for the HTTP request and for the
     * city lookups, so it must be set before call runs.
     */
    private SitiMapaRequest request;

    public CityMapaInteractor() {
        service = new SitiMapaService().getClient();
    }

    @Override
    public InteractorResponse<GooglePlacesResultDTO> call() throws Exception {

        // Geocode the requested address and map it to a Google Places result
        GooglePlacesResultDTO dto = null;

        // execute() blocks until the reply arrives. Nothing here catches its exceptions, so
        // network failures are thrown out of call.
        Response<SitiMapaResponse> response = service.geocodeSitiMapa(request).execute();

        // An HTTP error status or a null body goes to the else branch and yields UNKNOWN_ERROR,
        // which is kept apart from the ADDRESS_NOT_FOUND result below.
        if (response.isSuccessful() && response.body() != null) {

            SitiMapaResponse sitiMapaResponse = response.body();

            // Counts as not found: a reply flagged unsuccessful, no data, a null or empty dirtrad,
            // or a latitude and longitude that are both the string "0". The missing-data checks
            // come first, so the coordinate test is only reached when data exists. A latitude of
            // "0" with a non-zero longitude passes.
            if( sitiMapaResponse != null && ( !sitiMapaResponse.isSuccess() || sitiMapaResponse.getData() == null ||
                    sitiMapaResponse.getData().getDirtrad() == null ||  sitiMapaResponse.getData().getDirtrad().isEmpty() )
                    || sitiMapaResponse.getData().getLatitude().equals("0") && sitiMapaResponse.getData().getLongitude().equals("0")){

                return new InteractorResponse<>(new InteractorMcEntregaError(ErrorEnum.ADDRESS_NOT_FOUND));

            }

            SitiMapaData data =  sitiMapaResponse.getData();

            dto = new GooglePlacesResultDTO();
            // request.getCity() must be non-null, because a switch on a null String throws
            // NullPointerException in both helpers.
            String city = getCity(request.getCity());
            String department = getDepartment(request.getCity());

            // The street text dirtrad fills both name and formatted address, while vicinity
            // carries the normalised city.
            dto.setName(data.getDirtrad());
            dto.setVicinity(city);
            dto.setFormatted_address(data.getDirtrad());

            GooglePlacesLocationDTO locationDTO = new GooglePlacesLocationDTO();
            // Coordinates arrive as strings. A value that is not a valid number makes
            // Double.valueOf throw NumberFormatException out of call.
            locationDTO.setLat(Double.valueOf(data.getLatitude()));
            locationDTO.setLng(Double.valueOf(data.getLongitude()));

            GooglePlacesGeometryDTO googlePlacesGeometryDTO = new GooglePlacesGeometryDTO();
            googlePlacesGeometryDTO.setLocation(locationDTO);

            dto.setGeometry(googlePlacesGeometryDTO);

            // Components are added in the order route, neighborhood, locality,
            // administrative_area_level_1, postal_code, each with a single type tag.
            List<GooglePlacesAddressComponentDTO> googlePlacesAddressComponents = new ArrayList<>();

            GooglePlacesAddressComponentDTO highwayAddressComponent = new GooglePlacesAddressComponentDTO();
            ArrayList<String> routeTypes = new ArrayList<>();
            routeTypes.add("route");
            highwayAddressComponent.setTypes(routeTypes);
            highwayAddressComponent.setLong_name(data.getDirtrad());
            googlePlacesAddressComponents.add(highwayAddressComponent);

            GooglePlacesAddressComponentDTO neighboodAddressComponent = new GooglePlacesAddressComponentDTO();
            ArrayList<String> neighborhoodTypes = new ArrayList<>();
            neighborhoodTypes.add("neighborhood");
            neighboodAddressComponent.setTypes(neighborhoodTypes);
            neighboodAddressComponent.setLong_name(data.getBarrio());
            googlePlacesAddressComponents.add(neighboodAddressComponent);

            GooglePlacesAddressComponentDTO localityAddressComponent = new GooglePlacesAddressComponentDTO();
            ArrayList<String> localityTypes = new ArrayList<>();
            localityTypes.add("locality");
            localityAddressComponent.setTypes(localityTypes);
            localityAddressComponent.setLong_name(city);
            googlePlacesAddressComponents.add(localityAddressComponent);

            GooglePlacesAddressComponentDTO departmentAddressComponent = new GooglePlacesAddressComponentDTO();
            ArrayList<String> administrativeAreaLevel1 = new ArrayList<>();
            administrativeAreaLevel1.add("administrative_area_level_1");
            departmentAddressComponent.setTypes(administrativeAreaLevel1);
            // Empty string when the city is not one that getDepartment lists.
            departmentAddressComponent.setLong_name(department);
            googlePlacesAddressComponents.add(departmentAddressComponent);

            GooglePlacesAddressComponentDTO postalCodeAddressComponents = new GooglePlacesAddressComponentDTO();
            ArrayList<String> postal_code = new ArrayList<>();
            postal_code.add("postal_code");
            postalCodeAddressComponents.setTypes(postal_code);
            postalCodeAddressComponents.setLong_name(data.getZonapostal());
            googlePlacesAddressComponents.add(postalCodeAddressComponents);

            dto.setAddress_components(googlePlacesAddressComponents);

        } else{
            return new InteractorResponse<>(new InteractorMcEntregaError(ErrorEnum.UNKNOWN_ERROR));
        }

        return new InteractorResponse<>(dto);
    }



    /**
     * Maps a request city to an upper-case department name. "Envigado" returns "ANTIOQUIA" and
     * "Bucaramanga" returns "SANTANDER"; any unlisted city yields an empty string.
     */
    private String getDepartment(String city){

        switch(city){
            case "Bogot\u00e1":
                return "BOGOT\u00c1, D.C.";
            case "Medell\u00edn":
            case "Envigado":
                return "ANTIOQUIA";
            case "C\u00e1li":
                return "VALLE DEL CAUCA";
            case "Bucaramanga":
                return "SANTANDER";
            case "Barranquilla":
                return "ATL\u00c1NTICO";
            case "Ch\u00eda":
                return "CUNDINAMARCA";
            default:
                return "";
        }
    }

    /**
     * Rewrites two city spellings to their display form and returns any other value unchanged, so
     * "Envigado" stays "Envigado".
     */
    private String getCity(String cityP){

        switch(cityP){
            case "Bogot\u00e1":
                return "Bogot\u00e1, D.C.";
            case "C\u00e1li":
                return "Cali";
            default:
                return cityP;
        }
    }

    /**
     * Must be called before call. The same request object is kept and read later by call.
     */
    public void setDeliveryAddress(SitiMapaRequest request){

        this.request = request;
    }
}
