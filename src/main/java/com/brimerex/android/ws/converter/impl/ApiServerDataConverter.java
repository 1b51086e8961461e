/*
 * Maps each server DTO to a Server model, building nested country, location and role tags from the
 * DTO's flat fields; an empty input list gives an empty result.
 */
package com.brimerex.android.ws.converter.impl;

import com.brimerex.android.model.Country;
import com.brimerex.android.model.LocationInfo;
import com.brimerex.android.model.RoleType;
import com.brimerex.android.model.Server;
import com.brimerex.android.model.ServerTags;
import com.brimerex.android.ws.converter.ServerDataConverter;
import com.brimerex.android.ws.dto.ServerDto;

import java.util.ArrayList;
import java.util.List;

public class ApiServerDataConverter implements ServerDataConverter {

    /**
     * Keeps the API's order. Favourite and dateConnected stay unset: they are local state.
     */
    @Override
    public List<Server> convert(List<ServerDto> serverDtos) {
        List<Server> servers = new ArrayList<>();
        for (ServerDto dto : serverDtos) {
            // A new Country, LocationInfo and ServerTags are made for each DTO, so servers in the
            // same country do not share one Country object.
            Country country = new Country();
            country.setCode(dto.getCountryCode());
            country.setName(dto.getCountryName());

            LocationInfo locationInfo = new LocationInfo();
            locationInfo.setCountry(country);
            locationInfo.setCity(dto.getCity());

            List<RoleType> roles = new ArrayList<>();
            // Each role string must match a RoleType constant name exactly; valueOf throws on any
            // other value, which aborts the whole conversion.
            for (String role : dto.getRoles()) {
                roles.add(RoleType.valueOf(role));
            }

            ServerTags tags = new ServerTags();
            tags.setLocationInfo(locationInfo);
            tags.setRoles(roles);

            Server server = new Server();
            server.setServerId(dto.getId());
            server.setHostname(dto.getHostname());
            server.setIpAddress(dto.getIpAddress());
            server.setServerNumber(dto.getServerNumber());
            server.setLoad(dto.getLoad());
            server.setTags(tags);
            servers.add(server);
        }
        return servers;
    }
}
