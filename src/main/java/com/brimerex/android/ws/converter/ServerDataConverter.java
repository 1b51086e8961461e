package com.brimerex.android.ws.converter;

import com.brimerex.android.model.Server;
import com.brimerex.android.ws.dto.ServerDto;

import java.util.List;

/**
 * Turns the API's server list into server models.
 */
public interface ServerDataConverter {

    List<Server> convert(List<ServerDto> serverDtos);
}
