package dalrario.netman.message;

import dalrario.netman.proxy.ClientProxy;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class ClientHandlerTerminalProject implements IMessageHandler<NetworkTerminalProject, NetworkTerminalProject> {

    @Override
    public NetworkTerminalProject onMessage(NetworkTerminalProject message, MessageContext ctx) {
        if (message == null || message.env == null || message.nbt == null)
            return null;
        int tag = message.nbt.func_74771_c("tag");
        message.nbt.func_150296_c().remove("tag");
        //pedido de 1 pakcet de página do projeto (ou Nil)
        if (tag == 1 && ClientProxy.project_temp != null) {
            //pega o id da pagina
            int page = message.nbt.func_74762_e("p");
            //verifica se existe esta pagina se não encerra o projeto e caso tenha retorna o packet com a pagina
            if (page < ClientProxy.project_temp.pages.size()) {
                //pede o packet da página
                NBTTagCompound nbt_page = ClientProxy.project_temp.getPacketMap(page);
                //adiciona a flag a este packet de página
                nbt_page.func_74774_a("tag", (byte) 2);
                //adiciona o select id da página
                nbt_page.func_74768_a("p", page);
                return new NetworkTerminalProject(message.env, nbt_page);
            } else {
                //encerra o fluxo de execução ou seja não solicita mais paginas
                ClientProxy.project_temp = null;
            }
        } else if (tag == 2) {
            //não há projeto
            ClientProxy.project_temp = null;
            //o servidor não possui projeto, corta o fluxo
        } else if (tag == 3 && ClientProxy.project_temp != null) {
            //atualiza o projeto com dados do server e do cliente
            ClientProxy.project_temp.setPacketInfo(message.nbt);
            //solicita 1 packet de pagina.
            NBTTagCompound nbt_return = new NBTTagCompound();
            nbt_return.func_74774_a("tag", (byte) 4);
            nbt_return.func_74768_a("p", 0);
            return new NetworkTerminalProject(message.env, nbt_return);
        } //recebido 1 pakcet de página
        else if (tag == 4) {
            //pega o id da pagina 
            int page_id = message.nbt.func_74762_e("p");
            //seta este packet dentro do projeto
            ClientProxy.project_temp.setPacketPage(page_id, message.nbt);
            //solicita proxima pagina 
            NBTTagCompound nbt_return = new NBTTagCompound();
            //+1 tag sssera de solicitação
            nbt_return.func_74774_a("tag", (byte) 4);
            //solicita id da proxima pagina
            nbt_return.func_74768_a("p", page_id + 1);
            return new NetworkTerminalProject(message.env, nbt_return);
        } else if (tag == 5) {
            //termina o processo e começa a reconstruir
            ClientProxy.project_temp.endLoadPackets();
        }
        // return null pois não haverão respostas para este pede do clientProject
        return null;
    }
}
